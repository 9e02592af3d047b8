// Stand-in for pdfviewpager's PdfScale (es.voghdev.pdfviewpager.library.adapter): the zoom of a page and
// its centre.
package es.voghdev.pdfviewpager.library.adapter;

public class PdfScale {
    private float scale = 1f;
    private float centerX;
    private float centerY;

    public float getScale() {
        return scale;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public float getCenterX() {
        return centerX;
    }

    public void setCenterX(float centerX) {
        this.centerX = centerX;
    }

    public float getCenterY() {
        return centerY;
    }

    public void setCenterY(float centerY) {
        this.centerY = centerY;
    }
}
