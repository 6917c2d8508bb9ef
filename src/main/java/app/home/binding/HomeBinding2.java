/*
 * Binds the home screen. The header shows a verified or guest user, an image and a loan state come
 * from a HomeViewModel, and there is a latest-posts list, a tip card, a lunch-card section and
 * four clickable areas. Each setter stores a variable, sets a bit in dirtyFlags and requests a
 * rebind. executeBindings copies and clears the bits, recomputes only the groups whose mask
 * matches, writes the views, then runs the six included bindings. The HomeViewModel result
 * LiveData is observed as local field 0; its changes come back through onFieldChange as bit 0x1,
 * and clicks come back through onItemClick by position and are forwarded to
 * HomeViewModel.handleIntent.
 */
package app.home.binding;

import kotlin.jvm.internal.Intrinsics;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.telrobex.android.R;
import com.telrobex.android.feature_home.ui.HomeViewModel;
import com.telrobex.android.library_auth.viewmodel.UserViewModel;

import app.core.prefs.UserPreferences;
import app.core.util.AppExtensionsKt;
import app.data.state.Resource;
import app.home.listener.PositionClickListener;
import app.home.ui.BlogAdapter;
import app.home.ui.HomeClickEvent;
import app.home.ui.HomeViewState;
import app.home.ui.model.LunchCardUiModel;
import app.home.ui.model.TipOfTheDayUiModel;
import app.ui.state.TextUtilsKt;

import java.util.List;

public class HomeBinding2 extends HomeBinding implements PositionClickListener.ItemClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The 28 is the length of the array that mapBindings fills. Each setIncludes call names
        // the view at one slot (11, 12 or 15) that holds included layouts, and gives the slots
        // their bindings take: 18 and 21 under 11, 16 and 17 under 12, and 19 and 20 under 15.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        HomeBinding2.sIncludes.setIncludes(11, new String[]{"layout_tip_of_the_day", "layout_latest_posts"},
                new int[]{18, 21},
                new int[]{R.layout.layout_tip_of_the_day, R.layout.layout_latest_posts});
        // The same carousel layout is included twice, but the two copies get separate slots, 16
        // and 17, so they become two distinct bindings in the superclass.
        HomeBinding2.sIncludes.setIncludes(12, new String[]{"layout_home_carousel", "layout_home_carousel"},
                new int[]{16, 17},
                new int[]{R.layout.layout_home_carousel, R.layout.layout_home_carousel});
        HomeBinding2.sIncludes.setIncludes(15, new String[]{"layout_debt_calculator", "layout_expense_home"},
                new int[]{19, 20},
                new int[]{R.layout.layout_debt_calculator, R.layout.layout_expense_home});
        (sViewsWithIds = new SparseIntArray()).put(R.id.start_guideline, 22);
        // Views found by id rather than by tag take slots 22 to 27, after the include slots, so no
        // slot is used twice.
        HomeBinding2.sViewsWithIds.put(R.id.end_guideline, 23);
        HomeBinding2.sViewsWithIds.put(R.id.headerBgImageView, 24);
        HomeBinding2.sViewsWithIds.put(R.id.label_hello, 25);
        HomeBinding2.sViewsWithIds.put(R.id.start_nested_guideline, 26);
        HomeBinding2.sViewsWithIds.put(R.id.end_nested_guideline, 27);
    }

    /**
     * The four listeners are PositionClickListener instances with positions 2, 1, 4 and 3, and
     * each reports its position back to onItemClick.
     */
    public final View.OnClickListener debtClickListener;
    public final View.OnClickListener carouselClickListener;
    public final View.OnClickListener expenseClickListener;
    public final View.OnClickListener loanClickListener;
    public final ConstraintLayout rootLayout;
    /**
     * Bit meanings: 0x1 the result LiveData changed; 0x2 to 0x40 an included binding changed; 0x80
     * the posts adapter; 0x100, 0x200, 0x800 and 0x1000 the click items; 0x400 the user view
     * model; 0x2000 the home view model; 0x4000 a full refresh. Higher bits appear only in the
     * local copy inside executeBindings.
     */
    public long dirtyFlags;
    public final ConstraintLayout contentLayout2;
    public final ConstraintLayout tipLayout;
    public final CardView latestCard;
    public final TextView dayText;
    public final LinearLayout guestBanner;
    public final TextView nameText2;
    public final TextView balanceText;

    public HomeBinding2(final DataBindingComponent bindingComponent,
                        final View root) {
        // mapBindings fills the tagged views, the include slots listed in sIncludes and the id
        // slots listed in sViewsWithIds.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 28, HomeBinding2.sIncludes, HomeBinding2.sViewsWithIds));
    }

    // The views are mapped once and handed to the superclass and the fields below.
    private HomeBinding2(final DataBindingComponent bindingComponent,
                         final View root, final Object[] bindings) {
        // The 7 is the number of observable local fields, ids 0 to 6 in onFieldChange: the result
        // LiveData plus the six included bindings.
        super(bindingComponent, root, 7,
                (MaterialButton) bindings[8],
                (ExpenseHomeBinding) bindings[20],
                (DebtCalculatorBinding) bindings[19],
                (Guideline) bindings[23],
                (Guideline) bindings[27],
                (AppCompatImageView) bindings[24],
                (LinearLayout) bindings[12],
                (ShapeableImageView) bindings[13],
                (TextView) bindings[25],
                (TextView) bindings[3],
                (CarouselBaseBinding) bindings[17],
                (LinearLayoutCompat) bindings[15],
                (LatestPostsBinding) bindings[21],
                (CarouselBaseBinding) bindings[16],
                (HeaderCardBinding) bindings[18],
                (MaterialButton) bindings[9],
                (AppCompatImageButton) bindings[10],
                (AppCompatImageView) bindings[2],
                (Guideline) bindings[22],
                (Guideline) bindings[26]);
        // Every bit starts set, but invalidateAll at the end of the constructor replaces that with
        // 0x4000, the full-refresh bit.
        this.dirtyFlags = -1L;
        this.applyButton.setTag((Object) null);
        // setContainedBinding ties each included binding to this one, so a rebind the child
        // requests is driven from this binding.
        this.setContainedBinding(this.headerLayout);
        this.setContainedBinding(this.sectionLayout);
        this.contentLayout.setTag((Object) null);
        this.profileImage.setTag((Object) null);
        this.nameText.setTag((Object) null);
        this.setContainedBinding(this.balanceLayout);
        this.actionsLayout.setTag((Object) null);
        this.setContainedBinding(this.latestPostsLayout);
        this.setContainedBinding(this.bottomLayout);
        this.setContainedBinding(this.headerCard);
        this.loanButton.setTag((Object) null);
        (this.rootLayout = (ConstraintLayout) bindings[0]).setTag((Object) null);
        (this.contentLayout2 = (ConstraintLayout) bindings[1]).setTag((Object) null);
        (this.tipLayout = (ConstraintLayout) bindings[11]).setTag((Object) null);
        (this.latestCard = (CardView) bindings[14]).setTag((Object) null);
        (this.dayText = (TextView) bindings[4]).setTag((Object) null);
        (this.guestBanner = (LinearLayout) bindings[5]).setTag((Object) null);
        (this.nameText2 = (TextView) bindings[6]).setTag((Object) null);
        (this.balanceText = (TextView) bindings[7]).setTag((Object) null);
        this.notificationButton.setTag((Object) null);
        this.avatarImage.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        // These positions must match the cases in onItemClick: 1 sends mCardItem, 2 sends
        // mPromoAdapter, 3 sends mMenuItem and 4 sends mBannerAdapter.
        this.debtClickListener = new PositionClickListener(this, 2);
        this.carouselClickListener = new PositionClickListener(this, 1);
        this.expenseClickListener = new PositionClickListener(this, 4);
        this.loanClickListener = new PositionClickListener(this, 3);
        // invalidateAll sets 0x4000, so the first pass also attaches these listeners in
        // executeBindings.
        this.invalidateAll();
    }

    @Override
    public void setHomeViewModel(final HomeViewModel viewModel) {
        this.mHomeViewModel = viewModel;
        synchronized (this) {
            // Bit 0x2000 is in the masks 0x6001 and 0x6000, so a new model re-registers the result
            // LiveData and rereads the loan flag and the thumbnail.
            this.dirtyFlags |= 0x2000L;
        }
        this.notifyPropertyChanged(13);
        this.requestRebind();
    }

    @Override
    public void setLatestPostsAdapter(final BlogAdapter adapter) {
        this.mLatestPostsAdapter = adapter;
        synchronized (this) {
            // Bit 0x80 is in the mask 0x4080, whose block hands the adapter to latestPostsLayout.
            this.dirtyFlags |= 0x80L;
        }
        this.notifyPropertyChanged(18);
        this.requestRebind();
    }

    @Override
    public void setBannerAdapter(final HomeClickEvent.OnBlankClickEvent adapter) {
        this.mBannerAdapter = adapter;
        synchronized (this) {
            // onItemClick reads the banner, promo, menu and card items at click time. Their bits
            // 0x800, 0x1000, 0x200 and 0x100 are therefore in no mask of executeBindings, and only
            // mark the binding as pending.
            this.dirtyFlags |= 0x800L;
        }
        this.notifyPropertyChanged(27);
        this.requestRebind();
    }

    @Override
    public void setPromoAdapter(final HomeClickEvent.OnEmptyClickEvent adapter) {
        this.mPromoAdapter = adapter;
        synchronized (this) {
            this.dirtyFlags |= 0x1000L;
        }
        this.notifyPropertyChanged(62);
        this.requestRebind();
    }

    @Override
    public void setMenuItem(final HomeClickEvent.OnNoopClickEvent item) {
        this.mMenuItem = item;
        synchronized (this) {
            this.dirtyFlags |= 0x200L;
        }
        this.notifyPropertyChanged(79);
        this.requestRebind();
    }

    @Override
    public void setCardItem(final HomeClickEvent.OnAltClickEvent item) {
        this.mCardItem = item;
        synchronized (this) {
            this.dirtyFlags |= 0x100L;
        }
        this.notifyPropertyChanged(81);
        this.requestRebind();
    }

    @Override
    public void setUserViewModel(final UserViewModel viewModel) {
        this.mUserViewModel = viewModel;
        synchronized (this) {
            // Bit 0x400 is in the mask 0x4400, the group that recomputes the verified state, the
            // names, the balance, the avatar and the notification icon.
            this.dirtyFlags |= 0x400L;
        }
        this.notifyPropertyChanged(90);
        this.requestRebind();
    }

    @Override
    public final void onItemClick(final int position, final View view) {
        // Each case reads its item and the view model when the click happens. Without a
        // HomeViewModel the click is dropped; a null item is passed on unchanged.
        switch (position) {
            case 1: {
                final HomeClickEvent.OnAltClickEvent item = this.mCardItem;
                final HomeViewModel homeViewModel = this.mHomeViewModel;
                if (!(homeViewModel != null)) {
                    break;
                }
                homeViewModel.handleIntent(item);
                break;
            }
            case 2: {
                final HomeClickEvent.OnEmptyClickEvent item2 = this.mPromoAdapter;
                final HomeViewModel homeViewModel2 = this.mHomeViewModel;
                if (!(homeViewModel2 != null)) {
                    break;
                }
                homeViewModel2.handleIntent(item2);
                break;
            }
            case 3: {
                final HomeClickEvent.OnNoopClickEvent item3 = this.mMenuItem;
                final HomeViewModel homeViewModel3 = this.mHomeViewModel;
                if (!(homeViewModel3 != null)) {
                    break;
                }
                homeViewModel3.handleIntent(item3);
                break;
            }
            case 4: {
                final HomeClickEvent.OnBlankClickEvent item4 = this.mBannerAdapter;
                final HomeViewModel homeViewModel4 = this.mHomeViewModel;
                if (!(homeViewModel4 != null)) {
                    break;
                }
                homeViewModel4.handleIntent(item4);
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // The pending bits are copied and cleared under the lock, so a setter running on another
        // thread during this pass keeps its bit for the next pass.
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final BlogAdapter latestPostsAdapter = this.mLatestPostsAdapter;
        final UserViewModel userViewModel = this.mUserViewModel;
        final HomeViewModel homeViewModel = this.mHomeViewModel;
        int notificationIcon = 0;
        String starText = null;
        boolean isVerified = false;
        String avatarUrl = null;
        boolean isGuest = false;
        String guestText = null;
        String coinText = null;
        String displayName = null;
        String balanceValue = null;
        boolean loanPending = false;
        TipOfTheDayUiModel tipOfTheDayData = null;
        List<LunchCardUiModel> lunchCardData = null;
        boolean hasLunchCards = false;
        String thumbnailUrl = null;
        // The mask 0x4400 combines 0x400 from setUserViewModel with 0x4000 from invalidateAll.
        if ((dirtyFlags & 0x4400L) != 0x0L) {
            if (userViewModel != null) {
                notificationIcon = userViewModel.getNotificationIcon();
                starText = userViewModel.getStarText();
                isVerified = userViewModel.isVerified();
                // The avatar URL is read from the preference key "AVATAR", with "" as the default.
                avatarUrl = userViewModel.getRepository().getCache().getPreferences()
                        .getValue("AVATAR", "");
            }
            // A verified user adds 0x40000 and 0x100000 to the local copy. Those two bits gate the
            // alias and coin-text reads below, so both are fetched only when this group ran and
            // isVerified is true.
            if ((dirtyFlags & 0x4400L) != 0x0L) {
                if (isVerified) {
                    dirtyFlags |= 0x40000L;
                    dirtyFlags |= 0x100000L;
                    dirtyFlags |= 0x10000L;
                }
                else {
                    dirtyFlags |= 0x80000L;
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0x8000L;
                }
            }
            // An unverified user, or no user view model at all, gets dayText "Guest" and isGuest
            // true; a verified user gets an empty string.
            guestText = (isVerified ? "" : "Guest");
            isGuest = !isVerified;
        }
        // The mask 0x6001 covers a result change (0x1), a new home view model (0x2000) and a full
        // refresh (0x4000).
        if ((dirtyFlags & 0x6001L) != 0x0L) {
            LiveData<Resource<HomeViewState>> result2 = null;
            if (homeViewModel != null) {
                result2 = homeViewModel.getResult();
            }
            // Registering under local field 0 routes each change of this LiveData to
            // onFieldChange, which sets 0x1 and triggers another pass. Repeating the call on every
            // pass keeps the observed LiveData in step with the current view model.
            this.updateLiveDataRegistration(0, (LiveData) result2);
            Resource<HomeViewState> value = null;
            if (result2 != null) {
                value = (Resource<HomeViewState>) result2.getValue();
            }
            // A null resource, or a resource without data, leaves the tip and the lunch cards
            // null.
            final HomeViewState data2 = (value == null) ? null : ((Resource<HomeViewState>) value).getData();
            if (data2 != null) {
                tipOfTheDayData = data2.getTipOfTheDayData();
                lunchCardData = data2.getLunchCardData();
            }
            // The lunch-card section is shown whenever the list exists, even when it is empty;
            // only a missing list hides it.
            hasLunchCards = !(lunchCardData == null);
            // When only 0x1 is set, the loan flag and the thumbnail are not reread, and the 0x6000
            // block that would write them is skipped as well.
            if ((dirtyFlags & 0x6000L) != 0x0L && homeViewModel != null) {
                final UserPreferences userPreferences = homeViewModel.getRepository().getCache().getPreferences();
                final Boolean pending = userPreferences.getValue("APPLY_LOAN_PENDING", (Boolean) null);
                // A missing preference counts as false, so the card stays hidden until
                // APPLY_LOAN_PENDING is stored as true.
                loanPending = pending == null ? false : pending.booleanValue();
                thumbnailUrl = homeViewModel.getThumbnailUrl();
            }
        }
        // 0x100000 is set only in the verified branch above, so getCoinText is never called for an
        // unverified user.
        if ((dirtyFlags & 0x100000L) != 0x0L && userViewModel != null) {
            coinText = userViewModel.getCoinText();
        }
        if ((dirtyFlags & 0x40000L) != 0x0L && userViewModel != null) {
            // A null alias becomes "", so nameText never receives null for a verified user.
            displayName = userViewModel.getRepository().getAlias();
            String userName = "";
            if (displayName != null) {
                userName = displayName;
            }
            displayName = userName;
        }
        // For example, a verified user whose coin text is "120" gets balanceText "120" and
        // nameText set to the alias. An unverified user gets "" in both, whatever the view model
        // holds.
        if ((dirtyFlags & 0x4400L) != 0x0L) {
            if (!isVerified) {
                displayName = "";
            }
            if (isVerified) {
                balanceValue = coinText;
            }
            else {
                balanceValue = "";
            }
        }
        if ((dirtyFlags & 0x4400L) != 0x0L) {
            // The apply and loan buttons show only for unverified users, while guestBanner and the
            // notification button show only for verified ones.
            AppExtensionsKt.setVisible(this.applyButton, isGuest);
            TextUtilsKt.applyFormattedText(this.nameText, displayName);
            AppExtensionsKt.setVisible((View) this.loanButton, isGuest);
            TextUtilsKt.applyFormattedText(this.dayText, guestText);
            AppExtensionsKt.setVisible((View) this.guestBanner, (boolean) isVerified);
            TextUtilsKt.applyFormattedText(this.nameText2, starText);
            TextUtilsKt.applyFormattedText(this.balanceText, balanceValue);
            final ImageButton notificationButton = this.notificationButton;
            // checkNotNullParameter throws if the notification button is null.
            Intrinsics.checkNotNullParameter(notificationButton, "target");
            notificationButton.setImageResource(notificationIcon);
            AppExtensionsKt.setVisible((View) this.notificationButton, (boolean) isVerified);
            AppExtensionsKt.loadProfileImage(this.avatarImage, avatarUrl);
        }
        // 0x4000 is set only by invalidateAll, so the listeners are attached on a full refresh and
        // not on ordinary setter changes.
        if ((dirtyFlags & 0x4000L) != 0x0L) {
            this.profileImage.setOnClickListener(this.expenseClickListener);
            this.loanButton.setOnClickListener(this.debtClickListener);
            this.contentLayout2.setOnClickListener(this.carouselClickListener);
            this.notificationButton.setOnClickListener(this.loanClickListener);
        }
        if ((dirtyFlags & 0x6000L) != 0x0L) {
            AppExtensionsKt.loadImage(this.profileImage, thumbnailUrl);
            AppExtensionsKt.setVisible((View) this.latestCard, loanPending);
        }
        // Either a new adapter (0x80) or a full refresh (0x4000) passes the adapter to the posts
        // list.
        if ((dirtyFlags & 0x4080L) != 0x0L) {
            this.latestPostsLayout.setAdapter(latestPostsAdapter);
        }
        // This runs on the same bits as the LiveData read above, so the lunch-card visibility and
        // the tip card always reflect the latest result value.
        if ((dirtyFlags & 0x6001L) != 0x0L) {
            AppExtensionsKt.setVisible((View) this.bottomLayout.getRoot(), (boolean) hasLunchCards);
            this.headerCard.setItem(tipOfTheDayData);
        }
        // The children run after this binding's own views on every pass, whatever bits were set,
        // so each child applies its own pending changes here.
        ViewDataBinding.executeBindingsOn((ViewDataBinding) this.bottomLayout);
        ViewDataBinding.executeBindingsOn((ViewDataBinding) this.balanceLayout);
        ViewDataBinding.executeBindingsOn((ViewDataBinding) this.headerCard);
        ViewDataBinding.executeBindingsOn((ViewDataBinding) this.sectionLayout);
        ViewDataBinding.executeBindingsOn((ViewDataBinding) this.headerLayout);
        ViewDataBinding.executeBindingsOn((ViewDataBinding) this.latestPostsLayout);
    }

    /**
     * Pending means this binding has bits set or any of the six children is pending; the children
     * are checked in order, and the first true answer ends the check.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return this.bottomLayout.hasPendingBindings() || this.balanceLayout.hasPendingBindings() || this.headerCard.hasPendingBindings() || this.sectionLayout.hasPendingBindings() || this.headerLayout.hasPendingBindings() || this.latestPostsLayout.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16384 is 0x4000. Assigning it drops all other pending bits, and because 0x4000 is in
            // every top-level mask, the next pass recomputes every group.
            this.dirtyFlags = 16384L;
        }
        // The children are invalidated before requestRebind, so the pass that follows also runs
        // their full refresh through executeBindingsOn.
        this.bottomLayout.invalidateAll();
        this.balanceLayout.invalidateAll();
        this.headerCard.invalidateAll();
        this.sectionLayout.invalidateAll();
        this.headerLayout.invalidateAll();
        this.latestPostsLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object observable, final int fieldId) {
        // Local field 0 is the result LiveData registered in executeBindings, and 1 to 6 are the
        // included bindings. Each handler sets its own bit and returns true, which asks for a
        // rebind.
        switch (localFieldId) {
            case 0: {
                return this.onChangeHomeViewModelResult((LiveData<Resource<HomeViewState>>) observable, fieldId);
            }
            case 1: {
                return this.onChangeSectionLayout((DebtCalculatorBinding) observable, fieldId);
            }
            case 2: {
                return this.onChangeHeaderLayout((ExpenseHomeBinding) observable, fieldId);
            }
            case 3: {
                return this.onChangePromoAdapter((CarouselBaseBinding) observable, fieldId);
            }
            case 4: {
                return this.onChangeCarouselAdapter((CarouselBaseBinding) observable, fieldId);
            }
            case 5: {
                return this.onChangeHeaderCard((HeaderCardBinding) observable, fieldId);
            }
            case 6: {
                return this.onChangeLatestPostsLayout((LatestPostsBinding) observable, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeHomeViewModelResult(final LiveData<Resource<HomeViewState>> homeViewModelResult, final int fieldId) {
        // Only fieldId 0 counts as a change; any other id returns false and leaves the bits
        // untouched.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSectionLayout(final DebtCalculatorBinding sectionLayout, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bits 0x2 to 0x40 are in no mask of executeBindings. They make hasPendingBindings
                // true, and the next pass runs every child's executeBindingsOn anyway.
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeaderLayout(final ExpenseHomeBinding headerLayout, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePromoAdapter(final CarouselBaseBinding carousel, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCarouselAdapter(final CarouselBaseBinding carousel, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeaderCard(final HeaderCardBinding headerCard, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLatestPostsLayout(final LatestPostsBinding latestPostsLayout, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        // Every child receives the same owner, so their LiveData observers follow the same
        // lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        this.bottomLayout.setLifecycleOwner(lifecycleOwner);
        this.balanceLayout.setLifecycleOwner(lifecycleOwner);
        this.headerCard.setLifecycleOwner(lifecycleOwner);
        this.sectionLayout.setLifecycleOwner(lifecycleOwner);
        this.headerLayout.setLifecycleOwner(lifecycleOwner);
        this.latestPostsLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
