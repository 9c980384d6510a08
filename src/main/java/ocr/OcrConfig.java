package ocr;

/**
 * Options of the OCR engine; the type number is kept as given (the tesseract engine needs none).
 */
public class OcrConfig {
    public final int type;

    public OcrConfig(int type) {
        this.type = type;
    }
}
