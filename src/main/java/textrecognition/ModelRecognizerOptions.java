/*
 * Compares and hashes recognizer options by the content of three strings. It equals any
 * RecognizerOptions whose getters return the same values, not just instances of this class.
 */
package textrecognition;

/** Recognizer options holding a config label, a model directory and a language hint. */
public final class ModelRecognizerOptions extends RecognizerOptions {
    public final String configLabel;
    public final String modelDir;
    /**
     * All three strings must be non-null, because equals, hashCode and toString use them without
     * null checks.
     */
    public final String languageHint;

    public ModelRecognizerOptions(String configLabel, String modelDir, String languageHint) {
        this.configLabel = configLabel;
        this.modelDir = modelDir;
        this.languageHint = languageHint;
    }

    @Override
    public final String getConfigLabel() {
        return configLabel;
    }

    @Override
    public final String getLanguageHint() {
        return languageHint;
    }

    @Override
    public final String getModelDir() {
        return modelDir;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof RecognizerOptions) {
            RecognizerOptions other = (RecognizerOptions) o;
            if (configLabel.equals(other.getConfigLabel())
                    && modelDir.equals(other.getModelDir())
                    && languageHint.equals(other.getLanguageHint())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The fields are folded in the order that equals checks them, with a multiply by 1000003
        // between steps, so options that are equal get equal hashes.
        return ((configLabel.hashCode() ^ 0xf4243) * 1000003 ^ modelDir.hashCode()) * 1000003 ^ languageHint.hashCode();
    }

    @Override
    public final String toString() {
        return "VkpTextRecognizerOptions{configLabel=" + configLabel + ", modelDir=" + modelDir
                + ", languageHint=" + languageHint + "}";
    }
}
