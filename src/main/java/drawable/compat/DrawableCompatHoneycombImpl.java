/*
 * Adds no overrides and behaves exactly as DrawableCompatBaseImpl.
 */
package drawable.compat;

class DrawableCompatHoneycombImpl extends DrawableCompatBaseImpl {
}
