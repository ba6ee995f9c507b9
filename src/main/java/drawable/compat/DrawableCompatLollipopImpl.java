/*
 * Adds no overrides and behaves exactly as DrawableCompatKitKatImpl.
 */
package drawable.compat;

class DrawableCompatLollipopImpl extends DrawableCompatKitKatImpl {
}
