package app.scan;

/**
 * Stand-in for ML Kit barcode scanning's internal format enum (app.scan.BarcodeFormat): the
 * formats its options can ask for.
 */
public enum BarcodeFormat {
    CODE_128, CODE_39, CODE_93, CODABAR, DATA_MATRIX, EAN_13, EAN_8, ITF, QR_CODE, UPC_A, UPC_E, PDF417, AZTEC
}
