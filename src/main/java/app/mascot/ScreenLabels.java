/*
 * Mutable holder for a title, subtitle and link, all null until assigned.
 */
package app.mascot;

public final class ScreenLabels {
    public String title;
    public String subtitle;
    public String link;
}
