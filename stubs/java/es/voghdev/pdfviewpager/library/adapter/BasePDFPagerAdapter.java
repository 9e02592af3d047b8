// Stand-in for pdfviewpager's BasePDFPagerAdapter (es.voghdev.pdfviewpager.library.adapter): opens a PDF
// file with android.graphics.pdf.PdfRenderer and shows each page, rendered to a bitmap, as one pager
// item. Subclasses may lay pages out their own way through renderer, getPDFPage and bitmapContainer.
package es.voghdev.pdfviewpager.library.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.io.File;
import java.io.IOException;

public class BasePDFPagerAdapter extends PagerAdapter {
    protected final Context context;
    protected final String pdfPath;
    protected final PdfErrorHandler errorHandler;
    protected final LayoutInflater inflater;
    protected PdfRenderer renderer;
    protected BitmapContainer bitmapContainer;
    /** Pages the pager keeps beside the current one; set from its offscreenPageLimit. */
    public int offScreenSize = 1;
    /** Bitmap pixels per PDF point. */
    public float renderQuality = 2f;

    public BasePDFPagerAdapter(Context context, String pdfPath, PdfErrorHandler errorHandler) {
        this.context = context;
        this.pdfPath = pdfPath;
        this.errorHandler = errorHandler;
        this.inflater = LayoutInflater.from(context);
        init();
    }

    private void init() {
        try {
            ParcelFileDescriptor fd = ParcelFileDescriptor.open(new File(pdfPath), ParcelFileDescriptor.MODE_READ_ONLY);
            renderer = new PdfRenderer(fd);
            int width = 1;
            int height = 1;
            if (renderer.getPageCount() > 0) {
                PdfRenderer.Page first = renderer.openPage(0);
                width = first.getWidth();
                height = first.getHeight();
                first.close();
            }
            bitmapContainer = new BitmapContainer(width, height);
        } catch (IOException | RuntimeException e) {
            renderer = null;
            errorHandler.onPdfError(e);
        }
    }

    protected PdfRenderer.Page getPDFPage(PdfRenderer renderer, int position) {
        return renderer.openPage(position);
    }

    @Override
    public int getCount() {
        return renderer == null ? 0 : renderer.getPageCount();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Each page is a bare ImageView built in code, unlike pdfviewpager, which inflates its own
        // page layout holding the ImageView.
        ImageView view = new ImageView(context);
        view.setAdjustViewBounds(true);
        if (renderer != null && position < getCount()) {
            PdfRenderer.Page page = getPDFPage(renderer, position);
            Bitmap bitmap = bitmapContainer.get(position);
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            page.close();
            view.setImageBitmap(bitmap);
        }
        container.addView(view, 0);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
        if (bitmapContainer != null) {
            bitmapContainer.remove(position);
        }
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    /** Closes the renderer and drops the page bitmaps. */
    public void close() {
        if (bitmapContainer != null) {
            bitmapContainer.clear();
        }
        if (renderer != null) {
            renderer.close();
            renderer = null;
        }
    }

    /**
     * One white bitmap per page position, sized to the first page at renderQuality pixels per point
     * (a page is drawn scaled to fit), kept until the page leaves the pager.
     */
    public class BitmapContainer {
        private final SparseArray<Bitmap> bitmaps = new SparseArray<>();
        private final int pageWidth;
        private final int pageHeight;

        BitmapContainer(int pageWidth, int pageHeight) {
            this.pageWidth = pageWidth;
            this.pageHeight = pageHeight;
        }

        public Bitmap get(int position) {
            Bitmap bitmap = bitmaps.get(position);
            if (bitmap == null) {
                int width = Math.max(1, (int) (pageWidth * renderQuality));
                int height = Math.max(1, (int) (pageHeight * renderQuality));
                bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(Color.WHITE);
                bitmaps.put(position, bitmap);
            }
            return bitmap;
        }

        void remove(int position) {
            Bitmap bitmap = bitmaps.get(position);
            if (bitmap != null) {
                bitmap.recycle();
                bitmaps.remove(position);
            }
        }

        void clear() {
            for (int i = 0; i < bitmaps.size(); i++) {
                bitmaps.valueAt(i).recycle();
            }
            bitmaps.clear();
        }
    }
}
