/*
 * Builds the home screen. It binds both view models and the blog adapter into HomeBinding, and
 * turns adapter clicks into view-model events, web views or navigation. Carousel links go through
 * handleDeepLink, which chooses a target from the link text and the view model's verification
 * state. onViewCreated hooks up the event and state observers, starts loading blogs and the tip of
 * the day, and sets up the language button. onResume may reload the apply-loan image and fetches
 * lunch cards, and onDestroyView detaches the adapters and clears both handlers.
 */
package com.telrobex.android.feature_home.ui

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions

import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey
import com.telrobex.android.R
import app.auth.data.UserSessionStore
import app.core.util.setFadeAnimation
import app.core.util.getSavedLanguage
import app.core.util.navigateDeepLink
import app.ui.state.toUri
import app.home.binding.HomeBinding
import app.home.ui.*
import app.home.ui.model.BlogUiModel
import app.home.ui.requestBlogs
import app.home.ui.model.CarouselUiModel
import app.home.ui.model.LunchCardUiModel
import com.telrobex.android.library_base.extension.Language

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class HomeFragment : HomeFragmentBase() {

  /**
   * Assigned in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
   */
  lateinit var binding: HomeBinding

  /**
   * viewModels() ties the view model to this fragment, so it outlives the fragment's view but not
   * the fragment.
   */
  val viewModel: HomeViewModel by viewModels()

  /**
   * The adapters belong to the fragment, not to its view, so they survive view recreation. Their
   * click callbacks are references to the private handlers below.
   */
  @JvmField internal val blogAdapter = BlogAdapter(::onBlogClicked)

  @JvmField internal val carouselAdapter = CarouselAdapter(::onCarousalClicked)

  @JvmField internal val lunchCardAdapter = LunchCardAdapter(::onCardClicked)

  /**
   * The no-argument Handler uses the looper of the thread that creates the fragment. onDestroyView
   * drops everything queued on both handlers.
   */
  private val uiHandler = Handler()
  private val delayHandler = Handler()

  // The handlers the carousels' auto-slides run on, under the names the observers and scroll
  // listeners use: the lunch cards' on uiHandler, the promo carousel's on delayHandler.
  @JvmField val lunchCardScrollHandler = uiHandler
  @JvmField val carouselScrollHandler = delayHandler
  /**
   * This is the same instance as carouselScrollHandler, so clearing either one also clears the
   * other's queued callbacks.
   */
  val autoSlideHandler: Handler
    get() = delayHandler

  private fun onCardClicked(cardUiModel: LunchCardUiModel) {
    viewModel.handleIntent(HomeClickEvent.OnClickLunchCardEvent(cardUiModel))
  }

  private fun onCarousalClicked(carousel: CarouselUiModel) {
    carousel.uri.trim().handleDeepLink()
  }

  /**
   * Each blog opens in the web view, at the blog base path with the blog id appended.
   */
  private fun onBlogClicked(blog: BlogUiModel) {
    openWebView("https://web.example/blogs/${blog.id}")
  }

  private fun handleDeepLink(deepLink: String) {
    when (deepLink) {
      "mula://ia" -> {
        // Unverified users get navigateToLogin, which goes to loginFragment with a fade. The
        // wallet, login and budget links go to mulaLoginFragment instead.
        if (viewModel.isVerified().not()) navigateToLogin() else isUserVerifiedOpenIaSurveyStatus()
      }
      "mula://mandatory-course" -> {
        // This checks hasLoggedInUser rather than isVerified. Without a logged-in user, it posts a
        // loan-details event for the event observer to act on.
        if (viewModel.hasLoggedInUser()) {
          viewModel.openCourse()
        } else {
          viewModel.navigationEvent.value = HomeNavigationEvent.NavigateToLoanDetailsEvent
        }
      }
      "mula://open_wallet" -> {
        if (viewModel.isVerified()) navController().navigateDeepLink("mula://ekycLandingFragment".toUri()) else
          navController().navigateDeepLink("mula://mulaLoginFragment".toUri())
      }
      "mula://login" -> {
        // A user who is already verified stays on this screen.
        if (viewModel.isVerified()) return else navController().navigateDeepLink("mula://mulaLoginFragment".toUri())
      }
      "mula://board" -> openBoardScreen()
      else -> {
        // Budget is left out here so that the next branch can require verification for it.
        if (deepLink.startsWith("mula://") && deepLink != "mula://budget") {
          navController().navigateDeepLink(deepLink.toUri())
        } else if (deepLink == "mula://budget") {
          if (viewModel.isVerified()) {
            navController().navigateDeepLink(deepLink.toUri())
          } else {
            navController().navigateDeepLink("mula://mulaLoginFragment".toUri())
          }
        } else {
          openWebView(deepLink)
        }
      }
    }
  }

  /**
   * On the JVM this extension and the member both compile to handleDeepLink(String), so JvmName
   * gives the extension a different name to avoid the clash.
   */
  @JvmName("handleDeepLinkOf") private fun String.handleDeepLink() = handleDeepLink(deepLink = this)

  // The names the click listeners and observers use: a carousel or tip link, the nav controller
  // as a call, and the saved language.
  fun openDeepLink(deepLink: String) = handleDeepLink(deepLink)

  private fun navController() = navController

  private fun language() = activityKey

  private fun isUserVerifiedOpenIaSurveyStatus() {
    // The survey destination gets an empty argument Bundle.
    navController().navigate(R.id.action_homeFragment_to_iaSurveyFragment, Bundle())
  }

  /**
   * The destination reads the address from the "url" key.
   */
  fun openWebView(url: String) {
    val bundle = Bundle().apply {
      putString("url", url)
    }
    navController().navigate(
      R.id.action_homeFragment_to_webViewFragment,
      bundle
    )
  }

  override fun navigateToLogin() = navController().navigateDeepLink(
    "mula://loginFragment".toUri(),
    NavOptions.Builder().setFadeAnimation().build()
  )

  private fun openBoardScreen() = navController().navigateDeepLink(
    "mula://board".toUri(),
    NavOptions.Builder().setFadeAnimation().build()
  )

  private fun navigateDeepLink(deepLink: Uri) = navController().navigateDeepLink(deepLink)

  // The loan button, the loan-details event and the apply-loan thumbnail open the area's one loan
  // page, the board (apply loan), as its thumbnail and "mula://board" do.
  fun navigateToLoanDetails() = openBoardScreen()

  fun navigateToBlank() = openBoardScreen()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // attachToParent is false because the fragment manager attaches the returned view itself.
    binding = HomeBinding.inflate(inflater, container, false)
    // Using viewLifecycleOwner stops the binding's observers when the view is destroyed, even if
    // the fragment lives on.
    binding.lifecycleOwner = viewLifecycleOwner

    binding.userViewModel = userViewModel
    binding.homeViewModel = viewModel
    binding.promoAdapter = HomeClickEvent.OnEmptyClickEvent

    binding.bannerAdapter = HomeClickEvent.OnBlankClickEvent
    binding.latestPostsAdapter = blogAdapter

    binding.menuItem = HomeClickEvent.OnNoopClickEvent
    binding.cardItem = HomeClickEvent.OnAltClickEvent

    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // The adapters outlive the view, so they are detached here to stop them from keeping the
    // destroyed recycler views reachable.
    binding.bottomLayout.recyclerView.adapter = null
    binding.balanceLayout.recyclerView.adapter = null
    binding.latestPostsLayout.recyclerView.adapter = null
    // A null token removes every queued callback and message, so no auto-slide runs against the
    // old binding.
    uiHandler.removeCallbacksAndMessages(null)
    delayHandler.removeCallbacksAndMessages(null)
  }

  override fun onResume() {
    super.onResume()
    if (UserSessionStore.isEnabled) {
      // The flag is reset before loading, so each time it is set the image is force-reloaded only
      // once.
      UserSessionStore.isEnabled = false
      val imageView = binding.imgApplyLoan
      // A fresh signature skips the cached image
      Glide.with(imageView.context)
        .load(viewModel.thumbnailUrl)
        .signature(ObjectKey(System.currentTimeMillis()))
        .into(imageView)
    }

    // Lunch cards are fetched only for verified users, in the saved language, each time the
    // fragment resumes.
    if(viewModel.isVerified()) viewModel.fetchUserLunchCard(requireContext().getSavedLanguage())
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)

    // The callback follows the view lifecycle. Back closes the activity instead of popping the
    // back stack.
    requireActivity().onBackPressedDispatcher.addCallback(
      viewLifecycleOwner,
      enabled = true,
    ) {
      requireActivity().finish()
      return@addCallback
    }

    // The observers receive the fragment so they can call back into its navigation methods.
    viewModel.pendingEvents.observe(viewLifecycleOwner, HomeUiEventObserver(this))
    viewModel.uiState.observe(viewLifecycleOwner, HomeStateObserver(this))

    // lifecycleOwner is viewLifecycleOwner, so this coroutine is cancelled when the view is
    // destroyed.
    binding.lifecycleOwner?.lifecycleScope?.launch {
      requestBlogs()
    }

    binding.sectionLayout.root.setOnClickListener(DebtCalculatorClickListener(this@HomeFragment))
    binding.headerLayout.root.setOnClickListener(BudgetClickListener(this@HomeFragment))

    binding.lifecycleOwner?.lifecycleScope?.launch {
      viewModel.fetchTipOfTheDay(requireContext().getSavedLanguage())
      // collectLatest returns only when the flow completes or the scope is cancelled, so this line
      // must stay last in the block.
      blogAdapter.loadStateFlow.collectLatest { }
    }

    binding.headerCard.titleText.isSelected = true
    binding.headerCard.clickableView.setOnClickListener(LinkClickListener(this@HomeFragment))
    binding.latestPostsLayout.clickableView.setOnClickListener(BlogClickListener(this@HomeFragment))

    // Change flag based to selected language
    when(language()) {
      // The button shows the language it switches to. Under Thai it shows the UK flag and "EN";
      // under any other language it shows the Thai flag.
      Language.TH.value -> {
        binding.applyButton.apply {
          setIconResource(R.drawable.ic_flag_uk)
          text = "EN"
          setOnClickListener(EnglishClickListener(this@HomeFragment))
        }
      } else -> {
        binding.applyButton.apply {
          setIconResource(R.drawable.ic_flag_th)
          text = "ไทย"
        }
      }
    }

    // setOnClickListener replaces any listener set in the when above, so in every language a tap
    // reaches LanguageToggleListener.
    binding.applyButton.setOnClickListener(LanguageToggleListener(this@HomeFragment))
  }

  companion object {
    const val INIT_MARKER = 0
    private const val defaultIndex = 0
  }
}
