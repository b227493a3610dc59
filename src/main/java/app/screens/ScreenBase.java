/*
 * Declares an empty abstract base type with no members or behaviour.
 */
package app.screens;

public abstract class ScreenBase {
}
