package com.dorvoria.mobilebanking.run;

import static java.nio.charset.StandardCharsets.ISO_8859_1;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

/**
 * Stands in for the phone's PDF renderer (PdfRenderer over its native pdfium library), which Robolectric lacks: it counts
 * the document's pages and takes their size from the MediaBox; rendering leaves the bitmap as it is. The start and the
 * tests of screens that show a downloaded PDF's pages (the card rewards' terms) take it with
 * {@code @Config(shadows = {PhonePdf.Document.class, PhonePdf.Page.class})}.
 */
public final class PhonePdf {
    private PhonePdf() {
    }

    @Implements(PdfRenderer.class)
    public static class Document {
        @RealObject PdfRenderer self;
        int pages, width = 612, height = 792;

        @Implementation
        protected void __constructor__(ParcelFileDescriptor input) throws IOException {
            // left open: closing a descriptor needs java.io's internals, which this JVM doesn't open to Robolectric
            String doc = new String(new FileInputStream(input.getFileDescriptor()).readAllBytes(), ISO_8859_1);
            for (Matcher page = Pattern.compile("/Type\\s*/Page\\b").matcher(doc); page.find(); ) pages++;
            if (!doc.startsWith("%PDF-") || pages == 0) throw new IOException("not a PDF document");
            Matcher box = Pattern.compile("/MediaBox\\s*\\[\\s*0 0 (\\d+) (\\d+)").matcher(doc);
            if (box.find()) {
                width = Integer.parseInt(box.group(1));
                height = Integer.parseInt(box.group(2));
            }
        }

        @Implementation
        protected int getPageCount() {
            return pages;
        }

        @Implementation
        protected PdfRenderer.Page openPage(int index) {
            return ReflectionHelpers.callConstructor(PdfRenderer.Page.class,
                    ReflectionHelpers.ClassParameter.from(PdfRenderer.class, self), ReflectionHelpers.ClassParameter.from(int.class, index));
        }

        @Implementation
        protected void close() {
        }
    }

    /** A page of {@link Document}'s document. */
    @Implements(PdfRenderer.Page.class)
    public static class Page {
        Document doc;

        @Implementation
        protected void __constructor__(PdfRenderer renderer, int index) {
            doc = Shadow.extract(renderer);
        }

        @Implementation
        protected int getWidth() {
            return doc.width;
        }

        @Implementation
        protected int getHeight() {
            return doc.height;
        }

        @Implementation
        protected void render(Bitmap bitmap, Rect clip, Matrix transform, int mode) {
        }

        @Implementation
        protected void close() {
        }
    }
}
