/*
 * Adds no overrides and behaves exactly as DrawableCompatLollipopImpl.
 */
package drawable.compat;

class DrawableCompatApi22Impl extends DrawableCompatLollipopImpl {
}
