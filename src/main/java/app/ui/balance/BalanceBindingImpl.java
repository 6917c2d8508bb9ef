/*
 * Data binding for the weekly balance chart. Setters record which input changed as bits in
 * dirtyFlags and ask for a rebind; executeBindings later snapshots and clears those bits, then
 * pushes each day's percentage, highlight and text color and the title into the views. Bit 0x1
 * marks the title, 0x2 the model and 0x4 a full invalidation, so the 0x6 mask selects the chart
 * work and 0x5 the title work. The day marked as today gets white text on an orange rounded
 * background; every other day gets grey text and no background.
 */
package app.ui.balance;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.telrobex.android.R;

import app.graph.model.GraphData;
import app.graph.model.WeeklyGraphUiModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

public class BalanceBindingImpl extends BalanceBinding {


    /**
     * Gives the slot index, in the 22-entry array filled by mapBindings, for each of these view
     * ids.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slots 16 and 17 are the two Space views, 18 to 20 the three image views and 21 the
        // max-balance layout, matching the casts in the private constructor.
        viewIdMap.put(R.id.spacer, 16);
        viewIdMap.put(R.id.spacer2, 17);
        viewIdMap.put(R.id.dash1, 18);
        viewIdMap.put(R.id.dash2, 19);
        viewIdMap.put(R.id.dash3, 20);
        viewIdMap.put(R.id.maxBalance, 21);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4 before any
     * binding runs.
     */
    public long dirtyFlags = -1;


    public BalanceBindingImpl(DataBindingComponent parent, View root) {
        // Finds the views first, because the private constructor needs them for the superclass
        // call.
        this(parent, root, mapChildViews(parent, root));
    }


    private BalanceBindingImpl(DataBindingComponent parent, View root, Object[] bindings) {

        // Casts each slot to the type the base constructor expects; slots 16 to 21 are the views
        // listed in viewIdMap.
        super(parent, root, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[18], (ImageView) bindings[19],
                (ImageView) bindings[20], (ProgressBar) bindings[9], (TextView) bindings[10],
                (LinearLayout) bindings[21], (TextView) bindings[15], (ProgressBar) bindings[1],
                (TextView) bindings[2], (ProgressBar) bindings[11], (TextView) bindings[12], (Space) bindings[16],
                (Space) bindings[17], (ProgressBar) bindings[13], (TextView) bindings[14], (ProgressBar) bindings[7],
                (TextView) bindings[8], (ProgressBar) bindings[3], (TextView) bindings[4], (ProgressBar) bindings[5],
                (TextView) bindings[6]);
        rootLayout.setTag(null);
        progressBar1.setTag(null);
        valueText1.setTag(null);
        titleText.setTag(null);
        progressBar2.setTag(null);
        valueText2.setTag(null);
        progressBar3.setTag(null);
        valueText3.setTag(null);
        progressBar4.setTag(null);
        valueText4.setTag(null);
        progressBar5.setTag(null);
        valueText5.setTag(null);
        progressBar6.setTag(null);
        valueText6.setTag(null);
        progressBar7.setTag(null);
        valueText7.setTag(null);
        // Storing the binding on the root under the dataBinding tag lets it be found again from
        // that view.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first full pass so the views show the current, possibly null, model and
        // title.
        invalidateAll();
    }


    private static Object[] mapChildViews(DataBindingComponent parent, View root) {
        // 22 slots cover indices 0 to 21, the highest used being 21 for maxBalance.
        return ViewDataBinding.mapBindings(parent, root, 22, null, viewIdMap);
    }


    @Override
    public void setViewState(WeeklyGraphUiModel viewState) {
        // The field is written outside the lock; only the flag update is synchronized, and
        // executeBindings reads the field after taking the flags.
        this.viewState = viewState;
        synchronized (this) {
            // Bit 0x2 marks the model; together with 0x4 under mask 0x6 it selects the chart
            // updates.
            dirtyFlags |= 0x2L;
        }
        // Notifies property id 9 to any registered property callbacks before the rebind is
        // requested.
        notifyPropertyChanged(9);
        requestRebind();
    }


    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Same pattern as setViewState, with bit 0x1 and property id 88.
        notifyPropertyChanged(88);
        requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including a pending full invalidation, means the views are out of date.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR is enough because 0x4 falls under both the 0x6 and 0x5
            // masks, so every view is rewritten.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change triggers a rebind.
        return false;
    }


    @Override
    public void executeBindings() {

        long dirtyFlags;

        // Copy and clear under the lock: a setter called while views are being updated sets fresh
        // bits for the next pass instead of having them wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String title = this.title;
        WeeklyGraphUiModel viewState = this.viewState;
        // Nonzero when the model changed or everything was invalidated.
        long dirtyFlagger1 = dirtyFlags & 0x6L;
        int monPercentage;
        Drawable sunBackground;
        Drawable monBackground;
        int tuePercentage;
        int wedTextColor;
        Drawable tueBackground;
        int wedPercentage;
        int thurTextColor;
        int tueTextColor;
        int friPercentage;
        Drawable wedBackground;
        int satTextColor;
        int sunTextColor;
        Drawable thurBackground;
        Drawable satBackground;
        Drawable friBackground;
        int thurPercentage;
        int satPercentage;
        int sunPercentage;
        int friTextColor;
        int monTextColor;


        // When only the title changed, none of the seven days is recomputed or rewritten.
        if (dirtyFlagger1 != 0) {

            GraphData viewStateFri;
            GraphData viewStateSat;
            GraphData viewStateSun;
            GraphData viewStateMon;
            GraphData viewStateThur;
            GraphData viewStateWed;
            GraphData viewStateTue;
            // A null model is treated like a model whose days are all null, so every bar goes to 0
            // and no day is highlighted.
            if (viewState != null) {
                viewStateFri = viewState.fri;
                viewStateSat = viewState.sat;
                viewStateSun = viewState.sun;
                viewStateMon = viewState.mon;
                viewStateThur = viewState.thur;
                viewStateWed = viewState.wed;
                viewStateTue = viewState.tue;
            } else {
                viewStateTue = null;
                viewStateThur = null;
                viewStateWed = null;
                viewStateFri = null;
                viewStateSat = null;
                viewStateSun = null;
                viewStateMon = null;
            }

            boolean friIsToday;
            if (viewStateFri != null) {
                friPercentage = viewStateFri.percentage;
                friIsToday = viewStateFri.isToday;
            } else {
                friPercentage = 0;
                friIsToday = false;
            }

            // Records the branch taken in the local copy only; the field was cleared above, so
            // this schedules nothing.
            if (dirtyFlagger1 != 0) {
                if (friIsToday) {
                    dirtyFlags |= 0x40000L;
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0x800000L;
                }
            }

            boolean satIsToday;
            if (viewStateSat != null) {
                satPercentage = viewStateSat.percentage;
                satIsToday = viewStateSat.isToday;
            } else {
                satPercentage = 0;
                satIsToday = false;
            }
            // Tested on the local copy, which inside this branch still holds bit 0x2 or 0x4, so
            // the test passes here as it does for the other days.
            if ((dirtyFlags & 0x6L) != 0) {
                if (satIsToday) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x40000000L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x20000000L;
                }
            }

            // Same defaults as the other days: a missing Sunday means 0 percent and not today.
            sunPercentage = viewStateSun != null ? viewStateSun.percentage : 0;
            boolean sunIsToday = viewStateSun != null && viewStateSun.isToday;

            boolean monIsToday;
            if (viewStateMon != null) {
                monPercentage = viewStateMon.percentage;
                monIsToday = viewStateMon.isToday;
            } else {
                monPercentage = 0;
                monIsToday = false;
            }
            if ((dirtyFlags & 0x6L) != 0) {

                if (monIsToday) {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x80000L;
                }
            }

            boolean thurIsToday;
            if (viewStateThur != null) {
                thurIsToday = viewStateThur.isToday;
                thurPercentage = viewStateThur.percentage;
            } else {
                thurIsToday = false;
                thurPercentage = 0;
            }
            if ((dirtyFlags & 0x6L) != 0) {

                if (thurIsToday) {
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x2000000L;
                }
            }

            boolean wedIsToday;
            if (viewStateWed != null) {
                wedIsToday = viewStateWed.isToday;
                wedPercentage = viewStateWed.percentage;
            } else {
                wedIsToday = false;
                wedPercentage = 0;
            }
            if ((dirtyFlags & 0x6L) != 0) {

                if (wedIsToday) {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x200000L;
                }
            }

            boolean tueIsToday;
            if (viewStateTue != null) {
                tuePercentage = viewStateTue.percentage;
                tueIsToday = viewStateTue.isToday;
            } else {
                tuePercentage = 0;
                tueIsToday = false;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (tueIsToday) {
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x8000000L;
                }
            }

            // Friday is drawn on valueText1; each color is resolved against that label's own
            // context.
            if (friIsToday) {
                friTextColor = ViewDataBinding.getColorFromResource(this.valueText1, android.R.color.white);
            } else {
                friTextColor = ViewDataBinding.getColorFromResource(this.valueText1, R.color.color_grey_696F7E);
            }

            // Null for a non-today day clears any orange highlight left from an earlier pass.
            friBackground = friIsToday ? AppCompatResources.getDrawable(valueText1.getContext(), R.drawable.shape_orange_radius_4) : null;

            // Sunday's label is valueText4, so its background is loaded with that view's context.
            sunBackground = sunIsToday ? AppCompatResources.getDrawable(this.valueText4.getContext(), R.drawable.shape_orange_radius_4) : null;

            if (satIsToday) {
                satTextColor = ViewDataBinding.getColorFromResource(this.valueText3, android.R.color.white);
            } else {
                satTextColor = ViewDataBinding.getColorFromResource(this.valueText3, R.color.color_grey_696F7E);
            }

            if (sunIsToday) {
                sunTextColor = ViewDataBinding.getColorFromResource(this.valueText4, android.R.color.white);
            } else {
                sunTextColor = ViewDataBinding.getColorFromResource(this.valueText4, R.color.color_grey_696F7E);
            }

            satBackground = satIsToday ? AppCompatResources.getDrawable(valueText3.getContext(), R.drawable.shape_orange_radius_4) : null;

            // Monday is the second pair, valueText2 and progressBar2.
            if (monIsToday) {
                monTextColor = ViewDataBinding.getColorFromResource(this.valueText2, android.R.color.white);
            } else {
                monTextColor = ViewDataBinding.getColorFromResource(this.valueText2, R.color.color_grey_696F7E);
            }

            monBackground = monIsToday ? AppCompatResources.getDrawable(valueText2.getContext(), R.drawable.shape_orange_radius_4) : null;

            // Thursday maps to the fifth pair, valueText5 and progressBar5.
            if (thurIsToday) {
                thurTextColor = ViewDataBinding.getColorFromResource(this.valueText5, android.R.color.white);
            } else {
                thurTextColor = ViewDataBinding.getColorFromResource(this.valueText5, R.color.color_grey_696F7E);
            }

            if (thurIsToday) {
                thurBackground = AppCompatResources.getDrawable(valueText5.getContext(), R.drawable.shape_orange_radius_4);
            } else {
                thurBackground = null;
            }

            // Wednesday uses the seventh pair, valueText7 and progressBar7.
            if (wedIsToday) {
                wedBackground = AppCompatResources.getDrawable(valueText7.getContext(), R.drawable.shape_orange_radius_4);
            } else {
                wedBackground = null;
            }

            if (wedIsToday) {
                wedTextColor = ViewDataBinding.getColorFromResource(this.valueText7, android.R.color.white);
            } else {
                wedTextColor = ViewDataBinding.getColorFromResource(this.valueText7, R.color.color_grey_696F7E);
            }

            // Tuesday maps to the sixth pair, valueText6 and progressBar6.
            if (tueIsToday) {
                tueTextColor = ViewDataBinding.getColorFromResource(this.valueText6, android.R.color.white);
            } else {
                tueTextColor = ViewDataBinding.getColorFromResource(this.valueText6, R.color.color_grey_696F7E);
            }

            if (tueIsToday) {
                tueBackground = AppCompatResources.getDrawable(valueText6.getContext(), R.drawable.shape_orange_radius_4);
            } else {
                tueBackground = null;
            }

        } else {
            // Only needed so the variables are definitely assigned; the view updates below are
            // skipped in this case because they test the same 0x6 mask.
            satTextColor = 0;
            satBackground = null;
            thurPercentage = 0;
            sunBackground = null;
            sunTextColor = 0;
            sunPercentage = 0;
            friTextColor = 0;
            friBackground = null;
            friPercentage = 0;
            monBackground = null;
            monTextColor = 0;
            monPercentage = 0;
            satPercentage = 0;
            wedBackground = null;
            tueBackground = null;
            thurBackground = null;
            thurTextColor = 0;
            tuePercentage = 0;
            tueTextColor = 0;
            wedPercentage = 0;
            wedTextColor = 0;
        }

        // Example: a model with Wednesday as today at 40 percent sets progressBar7 to 40 and gives
        // valueText7 white text on the orange shape, while the other six labels get grey text and
        // a null background.
        if ((dirtyFlags & 0x6L) != 0) {
            // Percentages are passed on unchanged; ProgressBar itself limits the value to its
            // range.
            this.progressBar1.setProgress(friPercentage);
            this.valueText1.setBackground(friBackground);
            this.valueText1.setTextColor(friTextColor);
            this.progressBar2.setProgress(monPercentage);
            this.valueText2.setBackground(monBackground);
            this.valueText2.setTextColor(monTextColor);
            this.progressBar3.setProgress(satPercentage);
            this.valueText3.setBackground(satBackground);
            this.valueText3.setTextColor(satTextColor);
            this.progressBar4.setProgress(sunPercentage);
            this.valueText4.setBackground(sunBackground);
            this.valueText4.setTextColor(sunTextColor);
            this.progressBar5.setProgress(thurPercentage);
            this.valueText5.setBackground(thurBackground);
            this.valueText5.setTextColor(thurTextColor);
            this.progressBar6.setProgress(tuePercentage);
            this.valueText6.setBackground(tueBackground);
            this.valueText6.setTextColor(tueTextColor);
            this.progressBar7.setProgress(wedPercentage);
            this.valueText7.setBackground(wedBackground);
            this.valueText7.setTextColor(wedTextColor);
        }

        // The title is set only when bit 0x1 or the full invalidation bit 0x4 is present, so a
        // model-only change leaves the text alone.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted here, so the title and model can only be set through the
        // typed setters.
        return false;
    }
}
