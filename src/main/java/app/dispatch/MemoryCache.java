package app.dispatch;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * Bitmap memory cache limited to maxBytes, counting each bitmap by its byte size.
 */
public class MemoryCache extends LruCache<String, Bitmap> {
    public MemoryCache(int maxBytes) {
        super(maxBytes);
    }

    @Override
    protected int sizeOf(String key, Bitmap value) {
        return value.getByteCount();
    }
}
