package app.vision;

/** Stand-in for the ML Kit logger's event sink interface under the name app.vision.ScanListener (type only in the tree). */
public interface ScanListener {
}
