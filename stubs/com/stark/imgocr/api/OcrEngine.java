// Replacement for the OCR library's engine: the tesseract command the tasks run (system property
// ocr.tesseract, default "tesseract").
package com.stark.imgocr.api;

import ocr.OcrConfig;

public class OcrEngine {
    public final String command = System.getProperty("ocr.tesseract", "tesseract");

    public OcrEngine(OcrConfig config) {
    }
}
