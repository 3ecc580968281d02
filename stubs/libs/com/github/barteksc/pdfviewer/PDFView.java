// Stand-in for android-pdf-viewer (com.github.barteksc.pdfviewer; its pdfium native code cannot load under
// Robolectric, and the barteksc artifacts are not served): shows one page of a PDF file at a time, drawn by
// android.graphics.pdf.PdfRenderer where the platform can (nothing is drawn where it cannot, e.g. Robolectric),
// counts pages with OpenPDF, reports load and page changes, and turns pages by swiping when swipe is on.
// Zoom, snapping, spacing and links are accepted and not done.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.RelativeLayout;
import com.github.barteksc.pdfviewer.link.LinkHandler;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageScrollListener;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.lowagie.text.pdf.PdfReader;
import java.io.File;

public class PDFView extends RelativeLayout {

    private static final String TAG = "PDFView";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final GestureDetector gestureDetector;
    private PdfRenderer renderer;
    private ParcelFileDescriptor descriptor;
    private Bitmap pageBitmap;
    private int pageCount;
    private int currentPage;
    private boolean swipeEnabled = true;
    private boolean swipeHorizontal = false;
    private FitPolicy fitPolicy = FitPolicy.WIDTH;
    private OnPageChangeListener onPageChangeListener;
    private OnPageScrollListener onPageScrollListener;

    public PDFView(Context context, AttributeSet set) {
        super(context, set);
        setWillNotDraw(false);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return swipeEnabled;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                float velocity = swipeHorizontal ? velocityX : velocityY;
                if (!swipeEnabled || velocity == 0f) return false;
                turnTo(currentPage + (velocity < 0 ? 1 : -1));
                return true;
            }
        });
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    /** Shows page (counted from 0, kept within the document). */
    public void jumpTo(int page) {
        if (pageCount == 0) return;
        currentPage = Math.max(0, Math.min(page, pageCount - 1));
        pageBitmap = null;
        invalidate();
        if (onPageChangeListener != null) onPageChangeListener.onPageChanged(currentPage, pageCount);
    }



    private void turnTo(int page) {
        int before = currentPage;
        jumpTo(page);
        if (currentPage != before && onPageScrollListener != null) {
            onPageScrollListener.onPageScrolled(currentPage, pageCount > 1 ? currentPage / (float) (pageCount - 1) : 0f);
        }
    }

    private void load(File file, OnLoadCompleteListener onLoad) {
        recycle();
        try {
            descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            renderer = new PdfRenderer(descriptor);
            pageCount = renderer.getPageCount();
        } catch (Throwable e) { // no renderer on this platform (e.g. Robolectric) or a file it cannot read
            Log.w(TAG, "PdfRenderer unavailable: " + e);
            recycle();
        }
        if (pageCount <= 0) {
            recycle();
            try {
                PdfReader reader = new PdfReader(file.getAbsolutePath());
                pageCount = reader.getNumberOfPages();
                reader.close();
            } catch (Exception e) {
                Log.e(TAG, "load pdf error", e);
                pageCount = 0;
                return;
            }
        }
        final int pages = pageCount;
        mainHandler.post(() -> {
            if (onLoad != null) onLoad.loadComplete(pages);
            jumpTo(0);
        });
    }

    private void recycle() {
        try {
            if (renderer != null) renderer.close();
            if (descriptor != null) descriptor.close();
        } catch (Throwable ignored) {
        }
        renderer = null;
        descriptor = null;
        pageBitmap = null;
        pageCount = 0;
        currentPage = 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (renderer == null || pageCount == 0 || getWidth() == 0 || getHeight() == 0) return;
        if (pageBitmap == null) {
            try (PdfRenderer.Page page = renderer.openPage(currentPage)) {
                float scaleWidth = getWidth() / (float) page.getWidth();
                float scaleHeight = getHeight() / (float) page.getHeight();
                float scale = fitPolicy == FitPolicy.WIDTH ? scaleWidth
                        : fitPolicy == FitPolicy.HEIGHT ? scaleHeight : Math.min(scaleWidth, scaleHeight);
                pageBitmap = Bitmap.createBitmap(Math.max(1, (int) (page.getWidth() * scale)),
                        Math.max(1, (int) (page.getHeight() * scale)), Bitmap.Config.ARGB_8888);
                pageBitmap.eraseColor(Color.WHITE);
                page.render(pageBitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            } catch (Throwable e) {
                Log.w(TAG, "cannot render page " + currentPage + ": " + e);
                return;
            }
        }
        canvas.drawBitmap(pageBitmap, (getWidth() - pageBitmap.getWidth()) / 2f,
                Math.max(0f, (getHeight() - pageBitmap.getHeight()) / 2f), null);
    }

    @Override
    protected void onDetachedFromWindow() {
        recycle();
        super.onDetachedFromWindow();
    }

    /** Settings for one document, applied by load(). */
    public class Configurator {

        private final File file;
        private boolean enableSwipe = true;
        private boolean swipeHorizontal = false;
        private FitPolicy pageFitPolicy = FitPolicy.WIDTH;
        private OnLoadCompleteListener onLoadCompleteListener;
        private OnPageChangeListener onPageChangeListener;
        private OnPageScrollListener onPageScrollListener;

        private Configurator(File file) {
            this.file = file;
        }

        public Configurator enableSwipe(boolean enableSwipe) {
            this.enableSwipe = enableSwipe;
            return this;
        }

        public Configurator swipeHorizontal(boolean swipeHorizontal) {
            this.swipeHorizontal = swipeHorizontal;
            return this;
        }

        /** Accepted; pages always snap here. */
        public Configurator pageSnap(boolean pageSnap) {
            return this;
        }

        /** Accepted; pages are shown one at a time here. */
        public Configurator autoSpacing(boolean autoSpacing) {
            return this;
        }

        public Configurator pageFitPolicy(FitPolicy pageFitPolicy) {
            this.pageFitPolicy = pageFitPolicy;
            return this;
        }

        /** Accepted; the stand-in finds no links. */
        public Configurator linkHandler(LinkHandler linkHandler) {
            return this;
        }

        /** Accepted; there is no zoom here. */
        public Configurator enableDoubletap(boolean enableDoubletap) {
            return this;
        }

        /** Accepted; a fling turns one page here. */
        public Configurator pageFling(boolean pageFling) {
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener onLoadCompleteListener) {
            this.onLoadCompleteListener = onLoadCompleteListener;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener onPageChangeListener) {
            this.onPageChangeListener = onPageChangeListener;
            return this;
        }

        public Configurator onPageScroll(OnPageScrollListener onPageScrollListener) {
            this.onPageScrollListener = onPageScrollListener;
            return this;
        }

        /** Opens the file; loadComplete and then onPageChanged(0, pages) follow on the main thread. */
        public void load() {
            PDFView.this.swipeEnabled = enableSwipe;
            PDFView.this.swipeHorizontal = swipeHorizontal;
            PDFView.this.fitPolicy = pageFitPolicy;
            PDFView.this.onPageChangeListener = onPageChangeListener;
            PDFView.this.onPageScrollListener = onPageScrollListener;
            PDFView.this.load(file, onLoadCompleteListener);
        }
    }
}
