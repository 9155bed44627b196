/* Stand-in for com.github.barteksc.pdfviewer (not served by any registry): a view whose from...().load() chain records the document source and its settings; it renders no pages. */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;

import com.github.barteksc.pdfviewer.scroll.ScrollHandle;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class PDFView extends View {

    private volatile Object source;
    private volatile byte[] documentBytes;
    private volatile int currentPage;

    public PDFView(Context context) {
        super(context);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Pages of the loaded document (0 until a document is loaded): its /Type /Page objects. */
    public int getPageCount() {
        byte[] bytes = documentBytes;
        if (bytes == null) {
            return 0;
        }
        String text = new String(bytes, java.nio.charset.StandardCharsets.ISO_8859_1);
        // Counting page objects in the raw bytes works only for stream sources, so files and uris
        // report 0 here. The library gets the page count from its PDF engine.
        return text.split("/Type\\s*/Page(?!s)", -1).length - 1;
    }

    public Configurator fromUri(Uri uri) {
        return new Configurator(uri);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public Configurator fromStream(InputStream stream) {
        return new Configurator(stream);
    }

    public class Configurator {

        private final Object documentSource;
        private int defaultPage;

        private Configurator(Object documentSource) {
            this.documentSource = documentSource;
        }

        /**
         * This setter and every other one except defaultPage ignores its argument here. The
         * library applies these settings to the pages it renders.
         */
        public Configurator enableSwipe(boolean enableSwipe) {
            return this;
        }

        public Configurator swipeHorizontal(boolean swipeHorizontal) {
            return this;
        }

        public Configurator enableDoubletap(boolean enableDoubletap) {
            return this;
        }

        public Configurator defaultPage(int page) {
            defaultPage = page;
            return this;
        }

        public Configurator enableAnnotationRendering(boolean annotationRendering) {
            return this;
        }

        public Configurator password(String password) {
            return this;
        }

        public Configurator scrollHandle(ScrollHandle scrollHandle) {
            return this;
        }

        public Configurator enableAntialiasing(boolean antialiasing) {
            return this;
        }

        public Configurator spacing(int spacing) {
            return this;
        }

        /** Records the source (a stream is read to its end and closed, as a real load does). */
        public void load() {
            byte[] bytes = null;
            if (documentSource instanceof InputStream) {
                bytes = readFully((InputStream) documentSource);
            }
            source = documentSource;
            documentBytes = bytes;
            currentPage = defaultPage;
            postInvalidate();
        }
    }

    private static byte[] readFully(InputStream in) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        try {
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            return null;
        } finally {
            try {
                in.close();
            } catch (IOException ignored) {
                // nothing to do
            }
        }
        return out.toByteArray();
    }
}
