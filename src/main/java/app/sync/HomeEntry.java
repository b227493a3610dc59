/*
 * Empty abstract base shared by GenreSection and HomeRow2, so both fit one entry type.
 */
package app.sync;

public abstract class HomeEntry {
}
