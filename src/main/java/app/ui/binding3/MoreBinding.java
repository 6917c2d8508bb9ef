/*
 * Binds the More screen layout to a MoreViewModel and a UserViewModel by recording what changed in
 * a bitmask and applying all changes in one pass. Each setter stores its value, sets a dirty bit
 * and requests a rebind. The result LiveData registered at slot 0 reports back through
 * onFieldChange, which sets bit 1. executeBindings takes and clears the mask under the lock, then
 * refreshes only the matching views: login-dependent rows, texts and images for user changes, the
 * avatar and points views for result changes, and the click listeners on a full rebind. Clicks
 * come back to onItemClick by numeric id and become MoreViewModel.onEvent calls carrying the
 * matching stored handler.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.telrobex.android.R;
import com.telrobex.android.feature_more.ui.more.MoreViewModel;
import com.telrobex.android.library_auth.viewmodel.UserViewModel;

import app.auth.data.UserRepository;
import app.base.viewmodel.BaseViewModel;
import app.core.util.AppExtensionsKt;
import app.data.state.Resource;
import app.more.clicks.ItemClickListener;
import app.more.main.MoreEvent;
import app.more.main.MoreViewState;
import app.ui.state.TextUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Implements ClickCallback so the twelve ItemClickListener objects built in the constructor can
 * send their numeric ids back to onItemClick.
 */
public class MoreBinding extends MoreFragmentBinding implements ItemClickListener.ClickCallback {

    /**
     * Bit layout: 1 is the result LiveData, 256 the MoreViewModel, 512 the UserViewModel and
     * 0x20000 a full rebind. The handler setters use the other bits up to 65536. Bits from 0x40000
     * upward are set only inside e().
     */
    // The values the setters store and onItemClick reads
    public MoreEvent firstItemHandler;
    public MoreEvent secondItemHandler;
    public MoreEvent thirdItemHandler;
    public MoreEvent fourthItemHandler;
    public MoreEvent fifthItemHandler;
    public MoreEvent sixthItemHandler;
    public MoreEvent seventhItemHandler;
    public MoreEvent eighthItemHandler;
    public MoreEvent ninthItemHandler;
    public MoreEvent tenthItemHandler;
    public MoreEvent eleventhItemHandler;
    public MoreEvent twelfthItemHandler;
    /**
     * Source of the result LiveData read in executeBindings and the target of every click; while
     * it is null, executeBindings registers no LiveData and onItemClick ignores each click.
     */
    public MoreViewModel moreViewModel;
    /**
     * While null, the user-dependent views take their logged-out values: loggedIn is false, the
     * title falls back to label_my_shop and the email text shows "Guest".
     */
    public UserViewModel userViewModel;

    /**
     * Pending-change mask, written only inside synchronized(this) after construction, so a setter
     * running during executeBindings either lands in the snapshot or stays set for the next pass.
     */
    public long mDirtyFlags;
    @Nullable
    public static final SparseIntArray sViewIdIndex;
    @NonNull
    public  final ConstraintLayout mRoot;
    @NonNull
    public  final TextView mTitleText;
    @NonNull
    public  final View mGuestView;
    @NonNull
    public  final ImageView mAvatarImage;
    @NonNull
    public  final TextView mPointsText;
    @NonNull
    public  final View mDivider;
    /**
     * Each click callback is an ItemClickListener carrying a fixed id from 1 to 12;
     * executeBindings attaches them to views and onItemClick decodes the id.
     */
    @Nullable
    public  final View.OnClickListener mClickCallback5;
    public  final LinearLayout mBannerLayout;
    @Nullable
    public  final View.OnClickListener mClickCallback1;
    @Nullable
    public  final View.OnClickListener mClickCallback9;
    @Nullable
    public  final View.OnClickListener mClickCallback8;
    @Nullable
    public  final View.OnClickListener mClickCallback2;
    @Nullable
    public  final View.OnClickListener mClickCallback10;
    @Nullable
    public  final View.OnClickListener mClickCallback3;
    @Nullable
    public  final View.OnClickListener mClickCallback11;
    @Nullable
    public  final View.OnClickListener mClickCallback6;
    @Nullable
    public  final View.OnClickListener mClickCallback4;
    @Nullable
    public  final View.OnClickListener mClickCallback12;
    @Nullable
    public  final View.OnClickListener mClickCallback7;

    public MoreBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the layout's views into an array of 29 slots, using sViewIdIndex for the id-only
        // views, before the private constructor casts each slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, null, sViewIdIndex));
    }

    // The layout's views are mapped once and then handed to the base binding.
    private MoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed to the base class is the number of observable slots, matching the single
        // LiveData registered at slot 0 in executeBindings.
        super(bindingComponent, root, 1, (LinearLayout) bindings[22], ((LinearLayout) bindings[20]),
                ((LinearLayout) bindings[21]), ((Guideline) bindings[25]), ((AppCompatImageView) bindings[26]),
                ((TextView) bindings[7]), ((TextView) bindings[4]), ((TextView) bindings[27]),
                ((TextView) bindings[3]), ((TextView) bindings[6]), ((LinearLayout) bindings[16]),
                ((MaterialButton) bindings[23]), ((MaterialButton) bindings[8]), ((LinearLayout) bindings[13]),
                ((LinearLayout) bindings[10]), ((LinearLayout) bindings[11]), ((LinearLayout) bindings[28]),
                ((AppCompatImageButton) bindings[9]), ((AppCompatImageView) bindings[2]),
                ((LinearLayout) bindings[15]), (((Guideline) bindings[24])), (((ConstraintLayout) bindings[1])));
        // The -1 is replaced by invalidateAll at the end of the constructor, so the first pass
        // runs with only the full-rebind bit set.
        this.mDirtyFlags = -1;
        // Each bound view's layout tag is cleared once the view has been mapped into the array.
        this.linkRow.setTag(null);
        this.profileRow.setTag(null);
        this.logoutRow.setTag(null);
        this.nameText.setTag(null);
        this.emailText.setTag(null);
        this.phoneText.setTag(null);
        this.countryText.setTag(null);
        this.settingsRow.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.mRoot = ((ConstraintLayout) bindings[0]);
        this.mRoot.setTag(null);
        this.mTitleText = ((TextView) bindings[12]);
        this.mTitleText.setTag(null);
        this.mGuestView = (View) bindings[14];
        this.mGuestView.setTag(null);
        this.mAvatarImage = ((ImageView) bindings[17]);
        this.mAvatarImage.setTag(null);
        this.mPointsText = ((TextView) bindings[18]);
        this.mPointsText.setTag(null);
        this.mDivider = (View) bindings[19];
        this.mDivider.setTag(null);
        this.mBannerLayout = ((LinearLayout) bindings[5]);
        this.mBannerLayout.setTag(null);
        this.helpRow.setTag(null);
        this.aboutRow.setTag(null);
        this.languageRow.setTag(null);
        this.menuButton.setTag(null);
        this.avatarIcon.setTag(null);
        this.footerRow.setTag(null);
        this.rootLayout.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // the inflated view.
        root.setTag(R.id.dataBinding, this);
        // The listeners are final and built once here; executeBindings attaches them only when the
        // full-rebind bit 0x20000 is set.
        this.mClickCallback5 = new ItemClickListener(this, 5);
        this.mClickCallback1 = new ItemClickListener(this, 1);
        this.mClickCallback9 = new ItemClickListener(this, 9);
        this.mClickCallback8 = new ItemClickListener(this, 8);
        this.mClickCallback2 = new ItemClickListener(this, 2);
        this.mClickCallback10 = new ItemClickListener(this, 10);
        this.mClickCallback3 = new ItemClickListener(this, 3);
        this.mClickCallback11 = new ItemClickListener(this, 11);
        this.mClickCallback6 = new ItemClickListener(this, 6);
        this.mClickCallback4 = new ItemClickListener(this, 4);
        this.mClickCallback12 = new ItemClickListener(this, 12);
        this.mClickCallback7 = new ItemClickListener(this, 7);
        // Schedules the first executeBindings pass with every section marked dirty.
        this.invalidateAll();
    }

    @Override
    public void setEighthItemHandler(@Nullable MoreEvent handler) {
        this.eighthItemHandler = handler;
        synchronized(this) {
            // executeBindings tests no handler bit; the new handler takes effect because
            // onItemClick reads the field at click time, and the rebind just clears the bit.
            this.mDirtyFlags |= 32768;
        }

        this.notifyPropertyChanged(5);
        this.requestRebind();
    }

    @Override
    public void setSeventhItemHandler(MoreEvent handler) {
        this.seventhItemHandler = handler;
        synchronized(this) {
            this.mDirtyFlags |= 16384;
        }

        this.notifyPropertyChanged(6);
        this.requestRebind();
    }

    @Override
    public void setTwelfthItemHandler(MoreEvent handler) {
        this.twelfthItemHandler = handler;
        synchronized(this) {
            this.mDirtyFlags |= 128;
        }

        this.notifyPropertyChanged(20);
        this.requestRebind();
    }

    @Override
    public void setMoreViewModel(@Nullable MoreViewModel viewModel) {
        this.moreViewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 256;
        }

        this.notifyPropertyChanged(23);
        this.requestRebind();
    }

    @Override
    public void setSixthItemHandler(MoreEvent handler) {
        this.sixthItemHandler = handler;
        synchronized(this) {
            this.mDirtyFlags |= 8192;
        }

        this.notifyPropertyChanged(75);
        this.requestRebind();
    }

    @Override
    public void setFourthItemHandler(MoreEvent handler) {
        this.fourthItemHandler = handler;
        synchronized(this) {
            this.mDirtyFlags |= 65536;
        }

        this.notifyPropertyChanged(76);
        this.requestRebind();
    }

    @Override
    public void setFifthItemHandler(@Nullable MoreEvent handler) {
        this.fifthItemHandler = handler;
        synchronized(this) {
            this.mDirtyFlags |= 1024;
        }

        this.notifyPropertyChanged(77);
        this.requestRebind();
    }

    @Override
    public void setExtraItemHandler(@Nullable MoreEvent handler) {
    }

    @Override
    public void setThirdItemHandler(@Nullable MoreEvent handler) {
        this.thirdItemHandler = handler;
        synchronized(this) {
            this.mDirtyFlags |= 32;
        }

        this.notifyPropertyChanged(79);
        this.requestRebind();
    }

    @Override
    public void setSecondItemHandler(@Nullable MoreEvent handler) {
        this.secondItemHandler = handler;
        synchronized(this) {
            this.mDirtyFlags |= 16;
        }

        this.notifyPropertyChanged(81);
        this.requestRebind();
    }

    @Override
    public void setFirstItemHandler(@Nullable MoreEvent handler) {
        this.firstItemHandler = handler;
        synchronized(this) {
            this.mDirtyFlags |= 8;
        }

        this.notifyPropertyChanged(85);
        this.requestRebind();
    }

    @Override
    public void setUserViewModel(@Nullable UserViewModel viewModel) {
        this.userViewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 512;
        }

        this.notifyPropertyChanged(90);
        this.requestRebind();
    }

    @Override
    public void setEleventhItemHandler(@Nullable MoreEvent handler) {
        this.eleventhItemHandler = handler;
        synchronized(this) {
            this.mDirtyFlags |= 4;
        }

        this.notifyPropertyChanged(91);
        this.requestRebind();
    }

    @Override
    public void setNinthItemHandler(@Nullable MoreEvent handler) {
        this.ninthItemHandler = handler;
        synchronized(this) {
            this.mDirtyFlags |= 2;
        }

        this.notifyPropertyChanged(92);
        this.requestRebind();
    }

    @Override
    public void setTenthItemHandler(MoreEvent handler) {
        this.tenthItemHandler = handler;
        synchronized(this) {
            this.mDirtyFlags |= 2048;
        }

        this.notifyPropertyChanged(93);
        this.requestRebind();
    }

    /**
     * Only fieldId 0 marks the result dirty; any other property id returns false, so no rebind
     * follows from it.
     */
    private boolean onResultChange(LiveData result, int fieldId) {
        if(fieldId != 0) {
            return false;
        }

        synchronized(this) {
            this.mDirtyFlags |= 1;

            return true;
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        MoreEvent handler;
        boolean hasViewModel = true;
        switch(sourceId) {
            // Id 1 is attached to rootLayout and sends secondItemHandler, while id 2, on
            // secondaryButton, sends firstItemHandler; ids 3 to 12 send the handler of the same
            // ordinal.
            case 1: {
                handler = this.secondItemHandler;
                MoreViewModel viewModel = this.moreViewModel;
                // A click that arrives before setMoreViewModel, or after it was set to null, is
                // dropped without calling onEvent.
                if(viewModel == null) {
                    hasViewModel = false;
                }

                if(!hasViewModel) {
                    return;
                }

                viewModel.onEvent(handler);

                return;
            }
            case 2: {
                handler = this.firstItemHandler;
                MoreViewModel viewModel = this.moreViewModel;
                if(viewModel == null) {
                    hasViewModel = false;
                }

                if(!hasViewModel) {
                    return;
                }

                viewModel.onEvent(handler);

                return;
            }
            case 3: {
                handler = this.thirdItemHandler;
                MoreViewModel viewModel = this.moreViewModel;
                if(viewModel == null) {
                    hasViewModel = false;
                }

                if(!hasViewModel) {
                    return;
                }

                viewModel.onEvent(handler);

                return;
            }
            case 4: {
                MoreViewModel viewModel = this.moreViewModel;
                handler = this.fourthItemHandler;
                if(viewModel == null) {
                    hasViewModel = false;
                }

                if(!hasViewModel) {
                    return;
                }

                viewModel.onEvent(handler);

                return;
            }
            case 5: {
                handler = this.fifthItemHandler;
                MoreViewModel viewModel = this.moreViewModel;
                if(viewModel == null) {
                    hasViewModel = false;
                }

                if(!hasViewModel) {
                    return;
                }

                viewModel.onEvent(handler);

                return;
            }
            case 6: {
                handler = this.sixthItemHandler;
                MoreViewModel viewModel = this.moreViewModel;
                if(viewModel == null) {
                    hasViewModel = false;
                }

                if(!hasViewModel) {
                    return;
                }

                viewModel.onEvent(handler);

                return;
            }
            case 7: {
                handler = this.seventhItemHandler;
                MoreViewModel viewModel = this.moreViewModel;
                if(viewModel == null) {
                    hasViewModel = false;
                }

                if(!hasViewModel) {
                    return;
                }

                viewModel.onEvent(handler);

                return;
            }
            case 8: {
                MoreViewModel viewModel = this.moreViewModel;
                handler = this.eighthItemHandler;
                if(viewModel == null) {
                    hasViewModel = false;
                }

                if(!hasViewModel) {
                    return;
                }

                viewModel.onEvent(handler);

                return;
            }
            case 9: {
                handler = this.ninthItemHandler;
                MoreViewModel viewModel = this.moreViewModel;
                if(viewModel == null) {
                    hasViewModel = false;
                }

                if(!hasViewModel) {
                    return;
                }

                viewModel.onEvent(handler);

                return;
            }
            case 10: {
                handler = this.tenthItemHandler;
                MoreViewModel viewModel = this.moreViewModel;
                if(viewModel == null) {
                    hasViewModel = false;
                }

                if(!hasViewModel) {
                    return;
                }

                viewModel.onEvent(handler);

                return;
            }
            case 11: {
                handler = this.eleventhItemHandler;
                MoreViewModel viewModel = this.moreViewModel;
                if(viewModel == null) {
                    hasViewModel = false;
                }

                if(!hasViewModel) {
                    return;
                }

                viewModel.onEvent(handler);

                return;
            }
            case 12: {
                handler = this.twelfthItemHandler;
                MoreViewModel viewModel = this.moreViewModel;
                if(viewModel == null) {
                    hasViewModel = false;
                }

                if(!hasViewModel) {
                    return;
                }

                viewModel.onEvent(handler);
                return;
            }
            // Ids outside 1 to 12 are ignored, since no listener is created with them.
            default:
                return;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot, holding the result LiveData registered in
        // executeBindings; changes from any other slot are refused.
        switch(localFieldId) {
            case 0: {
                return this.onResultChange(((LiveData)object), fieldId);
            }
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The mask is copied and zeroed under the lock so that changes arriving during the pass
        // set fresh bits and trigger another pass.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        BaseViewModel viewModel = this.moreViewModel;
        UserViewModel userViewModel = this.userViewModel;
        int coinRes;
        int drawableRes;
        // 0x20101 combines full rebind, MoreViewModel and result bits; for example, a result
        // change alone (mask 1) reaches this block and the final avatar block but skips the user
        // block.
        if((dirtyFlags & 0x20101L) != 0L) {
            LiveData result;
            if(viewModel != null) {
                result = viewModel.result;
            }
            else {
                result = null;
            }
            // Registering at slot 0 replaces any previously observed LiveData, and passing null
            // stops observation when there is no view model.
            this.updateLiveDataRegistration(0, result);
            Resource resource;
            if(result != null) {
                resource = (Resource) result.getValue();
            }
            else {
                resource = null;
            }
            MoreViewState viewState;
            if(resource != null) {
                viewState = (MoreViewState) resource.getData();
            }
            else {
                viewState = null;
            }
            // Flag feeds the avatar image and locale the points text as resource ids; any null
            // along result, value or data leaves both at 0.
            if(viewState != null) {
                drawableRes = viewState.getFlag();
                coinRes = viewState.getLocale();
            }
            else {
                coinRes = 0;
                drawableRes = 0;
            }
        }
        else {
            coinRes = 0;
            drawableRes = 0;
        }

        // 0x20200 combines full rebind and UserViewModel bits; the later loginFlags uses the same
        // mask, so the same passes reach the view updates.
        long userFlags = dirtyFlags & 0x20200L;
        boolean loggedIn;
        String avatarUrl;
        String titleText;
        String guestText;
        boolean isGuest;
        int notificationIcon;
        String starText;
        if(userFlags != 0L) {
            boolean isEmployee;
            if(userViewModel != null) {
                notificationIcon = userViewModel.getNotificationIcon();
                starText = userViewModel.getStarText();
                // A role equal to "employee" picks the lunch-card title; any other role, or a null
                // role, picks the shop title.
                isEmployee = Intrinsics.areEqual(userViewModel.getRepository().getUserRole(), "employee");
                loggedIn = userViewModel.isVerified();
                // The avatar URL is read from preferences under "AVATAR" with "" as the default
                // and passed to loadProfileImage later.
                avatarUrl = userViewModel.getRepository().getCache().getPreferences().getValue("AVATAR", "");
            }
            else {
                avatarUrl = null;
                isEmployee = false;
                loggedIn = false;
                notificationIcon = 0;
                starText = null;
            }

            if(userFlags != 0L) {
                // Marks which title branch was chosen; later code reads isEmployee directly rather
                // than these bits.
                dirtyFlags |= isEmployee ? 524288L : 262144L;
            }

            // Marks which login-dependent values have to be read below.
            if((dirtyFlags & 0x20200L) != 0L) {
                long loginFlags;
                long cardFlag;
                if(loggedIn) {
                    // When logged in, bits 0x800000, 0x2000000, 0x8000000 and 0x20000000 enable
                    // the phone, loan-card, name and card reads below; the logged-out bits are
                    // tested by none of them, so those reads are skipped.
                    loginFlags = dirtyFlags | 0x200000L | 0x800000L | 0x2000000L | 0x8000000L;
                    cardFlag = 536870912L;
                }
                else {
                    loginFlags = dirtyFlags | 0x100000L | 0x400000L | 0x1000000L | 0x4000000L;
                    cardFlag = 268435456L;
                }
                dirtyFlags = loginFlags | cardFlag;
            }

            titleText = this.mTitleText.getResources().getString(isEmployee ? R.string.label_my_lunch_card : R.string.label_my_shop);
            // A logged-out user sees "Guest" in the email text, a logged-in user an empty string.
            guestText = loggedIn ? "" : "Guest";
            isGuest = !loggedIn;
        }
        else {
            avatarUrl = null;
            titleText = null;
            guestText = null;
            loggedIn = false;
            isGuest = false;
            notificationIcon = 0;
            starText = null;
        }

        // The name is fetched only when the logged-in bit 0x8000000 was set in this pass and a
        // user model exists; otherwise it stays null.
        String fullName = (dirtyFlags & 0x8000000L) != 0L && userViewModel != null ? userViewModel.getUserName() : null;
        String phoneNumber;
        if((dirtyFlags & 0x800000L) != 0L && userViewModel != null) {
            // A null preference value is turned into "", so a logged-in user never passes a null
            // phone to applyFormattedText.
            phoneNumber = userViewModel.getRepository().getCache().getPreferences().getValue("MASKED_PHONE", "");
            if(phoneNumber == null) {
                phoneNumber = "";
            }
        }
        else {
            phoneNumber = null;
        }

        boolean hasCard;
        if((dirtyFlags & 0x20000000L) != 0L && userViewModel != null) {
            UserRepository repository = userViewModel.getRepository();
            String userType = repository.getUserRole();
            // For an employee the card counts only if LUNCH_CARD_IDENTIFIER is non-empty; for any
            // other role it counts only when the role is "vendor", e.g. an employee with "" gives
            // false and a vendor gives true.
            if(Intrinsics.areEqual(userType, "employee") ? ((String) repository.getCache().getPreferences().getValue("LUNCH_CARD_IDENTIFIER", "")).length() > 0
                    : Intrinsics.areEqual(userType, "vendor")) {
                hasCard = true;
            }
            else {
                hasCard = false;
            }
        }
        else {
            hasCard = false;
        }

        // The loan-card flag defaults to false when the preference is absent or the bit was not
        // set.
        boolean hasLoanCard = (dirtyFlags & 0x2000000L) != 0L && userViewModel != null
                ? userViewModel.getRepository().getCache().getPreferences().getValue("HAS_LOAN_CARD", Boolean.FALSE).booleanValue() : false;

        long loginFlags = dirtyFlags & 0x20200L;
        boolean showCard;
        String displayName;
        if(loginFlags != 0L) {
            // Logged out, the reads above were skipped, so these lines force the values: phone "",
            // loan card hidden, card hidden and name "".
            if(!loggedIn) {
                phoneNumber = "";
            }
            if(!loggedIn) {
                hasLoanCard = false;
            }
            showCard = !loggedIn ? false : hasCard;
            displayName = !loggedIn ? "" : fullName;
        }
        else {
            displayName = null;
            hasLoanCard = false;
            phoneNumber = null;
            showCard = false;
        }

        // Only a full rebind attaches listeners; later passes keep the same listener objects on
        // the views.
        if((dirtyFlags & 0x20000L) != 0L) {
            this.linkRow.setOnClickListener(this.mClickCallback11);
            this.profileRow.setOnClickListener(this.mClickCallback9);
            this.logoutRow.setOnClickListener(this.mClickCallback10);
            this.settingsRow.setOnClickListener(this.mClickCallback8);
            this.primaryButton.setOnClickListener(this.mClickCallback12);
            this.secondaryButton.setOnClickListener(this.mClickCallback2);
            this.helpRow.setOnClickListener(this.mClickCallback6);
            this.aboutRow.setOnClickListener(this.mClickCallback4);
            this.languageRow.setOnClickListener(this.mClickCallback5);
            this.menuButton.setOnClickListener(this.mClickCallback3);
            this.footerRow.setOnClickListener(this.mClickCallback7);
            this.rootLayout.setOnClickListener(this.mClickCallback1);
        }

        // Most rows show only when logged in, secondaryButton shows only for guests, aboutRow
        // follows the loan-card flag and languageRow follows showCard.
        if(loginFlags != 0L) {
            AppExtensionsKt.setVisible(this.profileRow, loggedIn);
            AppExtensionsKt.setVisible(this.logoutRow, loggedIn);
            TextUtilsKt.applyFormattedText(this.nameText, displayName);
            TextUtilsKt.applyFormattedText(this.emailText, guestText);
            TextUtilsKt.applyFormattedText(this.phoneText, phoneNumber);
            TextUtilsKt.applyFormattedText(this.countryText, starText);
            AppExtensionsKt.setVisible(this.settingsRow, loggedIn);
            AppExtensionsKt.setVisible(this.primaryButton, loggedIn);
            AppExtensionsKt.setVisible(this.secondaryButton, isGuest);
            TextViewBindingAdapter.setText(this.mTitleText, titleText);
            AppExtensionsKt.setVisible(this.mGuestView, loggedIn);
            AppExtensionsKt.setVisible(this.mDivider, loggedIn);
            AppExtensionsKt.setVisible(this.mBannerLayout, loggedIn);
            AppExtensionsKt.setVisible(this.helpRow, loggedIn);
            AppExtensionsKt.setVisible(this.aboutRow, hasLoanCard);
            AppExtensionsKt.setVisible(this.languageRow, showCard);
            AppExtensionsKt.setVisible(this.menuButton, loggedIn);
            ImageButton button = this.menuButton;
            // The notification icon is a resource id from the user model; with no model it is 0.
            button.setImageResource(notificationIcon);
            AppExtensionsKt.loadProfileImage(this.avatarIcon, avatarUrl);
            AppExtensionsKt.setVisible(this.footerRow, loggedIn);
        }

        // Runs in the same passes as the result block at the top, so drawableRes and coinRes come
        // from the current view state or are 0.
        if((dirtyFlags & 0x20101L) != 0L) {
            ImageView view = this.mAvatarImage;
            view.setImageResource(drawableRes);
            this.mPointsText.setText(coinRes);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0) {
                return true;
            }

            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 131072;
        }

        this.requestRebind();
    }

    static {
        // Assigns slots 24 to 28, matching the two Guidelines, the header image, the hello label
        // and the wallet layout that the constructor casts from those slots.
        sViewIdIndex = new SparseIntArray();
        MoreBinding.sViewIdIndex.put(R.id.start_guideline, 24);
        MoreBinding.sViewIdIndex.put(R.id.end_guideline, 25);
        MoreBinding.sViewIdIndex.put(R.id.headerBgImageView, 26);
        MoreBinding.sViewIdIndex.put(R.id.label_hello, 27);
        MoreBinding.sViewIdIndex.put(R.id.myWalletLayout, 28);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
