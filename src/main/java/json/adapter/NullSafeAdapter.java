/*
 * Moshi adapter wrapper that handles JSON null itself, both when reading and when writing, and
 * passes every non-null value to the wrapped delegate.
 */
package json.adapter;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import java.io.IOException;

import javax.annotation.Nullable;

import com.squareup.moshi.JsonWriter;

public final class NullSafeAdapter<T> extends JsonAdapter<T> {
    public final JsonAdapter<T> delegate;

    public NullSafeAdapter(JsonAdapter<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    @Nullable
    public T fromJson(JsonReader reader) throws IOException {
        // Peeking first lets this adapter consume a null token, so the delegate never sees one and
        // need not accept nulls.
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull();
        } else {
            return this.delegate.fromJson(reader);
        }
    }

    @Override
    public void toJson(JsonWriter writer, @Nullable T value) throws IOException {
        if (value == null) {
            writer.nullValue();
        } else {
            this.delegate.toJson(writer, value);
        }
    }

    @Override
    public String toString() {
        return this.delegate + ".nullSafe()";
    }
}
