package app.api

/**
 * The app's clock. R8 inlined its reads (System.currentTimeMillis, in epoch milliseconds) at every call site;
 * what is left at those sites is the reference to this object (MediaCatalog, Premiere, HomeRowBuilder).
 */
object Clock
