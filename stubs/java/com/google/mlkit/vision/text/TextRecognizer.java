package com.google.mlkit.vision.text;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import pe.TextRecognizerOptionsInterface;

/**
 * Stand-in for com.google.mlkit.vision.text.TextRecognizer: recognize writes the bitmap (the one
 * the tree's InputImage ne.a_2 holds in its field a) to a temporary PNG and reads it with the tesseract program
 * (Debian's tesseract-ocr and its language packages), in the languages of its options. process
 * runs recognize on a background thread and completes its task with the text or the failure.
 */
public class TextRecognizer {
    private final TextRecognizerOptionsInterface options;

    public TextRecognizer(TextRecognizerOptionsInterface options) {
        this.options = options;
    }

    /**
     * process(InputImage). The InputImage is the tree's ne.a_2, which the stand-ins cannot name (they
     * compile before the app), so it is taken as the ML Kit interface it implements, le.g_2, and
     * its bitmap is read from its public field a.
     */
    public h8.o0_2<Text> process(le.g_2 image) {
        Bitmap bitmap;
        try {
            bitmap = (Bitmap) image.getClass().getField("a").get(image);
        } catch (ReflectiveOperationException e) {
            return h8.n_2.d(new IllegalArgumentException("Unsupported input image", e));
        }
        return h8.n_2.c(command -> new Thread(command, "TextRecognizer").start(), () -> recognize(bitmap));
    }

    public Text recognize(Bitmap bitmap) throws IOException {
        File png = File.createTempFile("ocr", ".png");
        try {
            try (FileOutputStream out = new FileOutputStream(png)) {
                if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                    throw new IOException("Could not write the image");
                }
            }
            Process process = new ProcessBuilder("tesseract", png.getAbsolutePath(), "stdout",
                    "-l", options.tesseractLanguages()).redirectError(ProcessBuilder.Redirect.DISCARD).start();
            ByteArrayOutputStream text = new ByteArrayOutputStream();
            try (InputStream in = process.getInputStream()) {
                in.transferTo(text);
            }
            int exit = process.waitFor();
            if (exit != 0) {
                throw new IOException("tesseract failed with exit code " + exit);
            }
            return new Text(text.toString(StandardCharsets.UTF_8));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException(e);
        } finally {
            png.delete();
        }
    }

    public void close() {
    }
}
