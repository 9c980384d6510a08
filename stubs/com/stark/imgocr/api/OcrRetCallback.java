// Replacement for the OCR library's result callback: the result is null on failure, with a message.
package com.stark.imgocr.api;

public interface OcrRetCallback<T> {
    void onOcrResult(T result, String message);
}
