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
 * (Debian's tesseract-ocr and its language packages), in the languages of its options.
 */
public class TextRecognizer {
    private final TextRecognizerOptionsInterface options;

    public TextRecognizer(TextRecognizerOptionsInterface options) {
        this.options = options;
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
