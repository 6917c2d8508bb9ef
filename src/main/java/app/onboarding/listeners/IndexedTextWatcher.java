/*
 * Binds a fixed index to a data-binding after-text-changed hook. This lets one callback handle
 * edits from several text fields and tell them apart by the index passed along with the edited
 * text.
 */
package app.onboarding.listeners;

import android.text.Editable;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class IndexedTextWatcher implements TextViewBindingAdapter.AfterTextChanged {
    public final TextChangeCallback callback;
    public final int index;

    public IndexedTextWatcher(TextChangeCallback callback, int index) {
        this.callback = callback;
        this.index = index;
    }

    @Override
    public void afterTextChanged(Editable s) {
        callback.onTextChanged(index, s);
    }

    public interface TextChangeCallback {
        public void onTextChanged(int index, Editable editable);
    }
}
