/* Stand-in for com.github.barteksc.pdfviewer (not served by any registry): the scroll handle a PDFView may be given. */
package com.github.barteksc.pdfviewer.scroll;

/**
 * Empty here; the library's interface declares the handle's methods.
 */
public interface ScrollHandle {
}
