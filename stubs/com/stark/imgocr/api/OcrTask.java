// Replacement for the OCR library's task: hands the bitmap, as a PNG, to the tesseract command and
// returns its non-empty lines as words; a failure gives null and a message.
package com.stark.imgocr.api;

import android.content.Context;
import android.graphics.Bitmap;

import com.stark.imgocr.api.bean.OcrRetBean;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

public class OcrTask implements RxUtil.Callback<List<OcrRetBean.Word>> {
    private final OcrEngine engine;
    private final Bitmap bitmap;
    private final Context context;
    private final OcrRetCallback<List<OcrRetBean.Word>> callback;
    private String message;

    public OcrTask(OcrEngine engine, Bitmap bitmap, Context context, OcrRetCallback<List<OcrRetBean.Word>> callback) {
        this.engine = engine;
        this.bitmap = bitmap;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void doBackground(ObservableEmitter<List<OcrRetBean.Word>> emitter) {
        List<OcrRetBean.Word> words = new ArrayList<>();
        try {
            File png = File.createTempFile("ocr", ".png", context.getCacheDir());
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            Process process = new ProcessBuilder(engine.command, png.getPath(), "stdout")
                    .redirectError(ProcessBuilder.Redirect.DISCARD).start();
            String text = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            process.waitFor();
            png.delete();
            for (String line : text.split("\n")) {
                if (!line.trim().isEmpty()) {
                    words.add(new OcrRetBean.Word(line.trim()));
                }
            }
            message = "未识别到文字";
        } catch (Exception e) {
            message = "文字识别失败：" + e.getMessage();
        }
        emitter.onNext(words);
    }

    @Override
    public void accept(List<OcrRetBean.Word> words) {
        callback.onOcrResult(words.isEmpty() ? null : words, message);
    }
}
