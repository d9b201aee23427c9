package com.google.mlkit.vision.text;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for com.google.mlkit.vision.text.Text: the recognized text and its blocks (paragraphs). */
public class Text {
    private final String text;
    private final List<TextBlock> blocks = new ArrayList<>();

    public Text(String recognized) {
        this.text = recognized.trim();
        for (String block : this.text.split("\\n\\s*\\n")) {
            if (!block.trim().isEmpty()) {
                blocks.add(new TextBlock(block.trim()));
            }
        }
    }

    public String getText() {
        return text;
    }

    public List<TextBlock> getTextBlocks() {
        return blocks;
    }

    /** Stand-in for Text.TextBlock: one block of lines. */
    public static class TextBlock {
        private final String text;

        public TextBlock(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }
    }
}
