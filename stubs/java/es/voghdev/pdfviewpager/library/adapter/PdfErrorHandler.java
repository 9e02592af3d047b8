// Stand-in for pdfviewpager's PdfErrorHandler (es.voghdev.pdfviewpager.library.adapter): told when the
// PDF file cannot be opened.
package es.voghdev.pdfviewpager.library.adapter;

public interface PdfErrorHandler {
    void onPdfError(Throwable t);
}
