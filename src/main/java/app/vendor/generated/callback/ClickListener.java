/*
 * Adapts View.OnClickListener to one ClickCallback, so a single object can handle clicks from many
 * views, told apart by the sourceId fixed at construction.
 */
package app.vendor.generated.callback;

import android.view.View;

public final class ClickListener implements View.OnClickListener
{
	public static interface ClickCallback
    {

        public abstract void invoke(int i, View view);
        
    }


    public ClickListener(ClickCallback callback, int i)
    {
        this.callback = callback;
        sourceId = i;
    }

    @Override
    public void onClick(View view)
    {
        callback.invoke(sourceId, view);
    }

    public final ClickCallback callback;
    public final int sourceId;
}
