/*
 * Runs the selfie step of enrollment: tapping the card opens a camera activity, and the returned
 * file path is stored in an activity-scoped EnrollmentViewModel, whose state then redraws the
 * card. Pressing Continue asks the view model to validate the step. The fragment reacts to
 * view-model flows for the validation result, image uploads, confirmation dialogs and final
 * success, either calling back into the view model or opening a success screen. Collection starts
 * in onCreate but runs only while the lifecycle is STARTED, and every collector reads the binding.
 */
package com.dorvoria.mobilebanking.mobilebanking.enrollment.fragments

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.MenuProvider
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.hilt.UitfBaseFragment
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.dorvoria.mobilebanking.R
import com.dorvoria.mobilebanking.activity.CameraXActivity
import com.dorvoria.mobilebanking.activity.ResultSuccessActivity
import com.dorvoria.mobilebanking.model.CapturedImage
import app.binding.ScrollCardBinding
import app.util2.DialogUtils
import com.bumptech.glide.Glide
import app.security.ViewInsets
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import androidx.core.content.ContextCompat
import app.enrollment.viewmodel.EnrollmentViewModel

class EnrollmentSelfieFragment : UitfBaseFragment() {

    /**
     * Set in onCreateView; reading binding before then throws.
     */
    private var _binding: ScrollCardBinding? = null
    private val binding get() = _binding!!

    /**
     * Scoped to the host activity, so fragments in the same activity share its state and events.
     */
    private val viewModel: EnrollmentViewModel by activityViewModels()

    /**
     * Registered as a property initializer so it exists before the fragment is created, as the
     * Activity Result API requires; every result goes to handleCameraResult.
     */
    private val cameraLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        handleCameraResult(result)
    }

    private fun observeFlows() {
        // repeatOnLifecycle cancels all five collectors when the lifecycle drops below STARTED and
        // relaunches them on the next start.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {

                launch {
                    // A blank URI means no selfie is stored, which shows the placeholder and the
                    // default border.
                    viewModel.enrollmentState.collectLatest {
                        val uri = it.selfieModel.selfie.imageUri
                        if (uri.isNotBlank()) {
                            binding.selfiePlaceholder.visibility = View.GONE
                            Glide
                                .with(requireContext())
                                .load(uri)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .skipMemoryCache(true)
                                .into(binding.selfieImage)

                            binding.selfieContainer.background =
                                ContextCompat.getDrawable(requireContext(), R.drawable.bg_spn)

                        } else {
                            binding.selfiePlaceholder.visibility = View.VISIBLE
                            binding.selfieContainer.background =
                                ContextCompat.getDrawable(requireContext(), R.drawable.bg_regions)

                            // Cancels any pending load and drops the shown bitmap so a removed
                            // selfie does not stay visible.
                            Glide.with(requireActivity()).clear(binding.selfieImage)
                        }
                    }
                }
                launch {
                    // Receives the outcome of validateSelfieStep: true submits the application,
                    // false prompts for a photo.
                    viewModel.selfieChecksFlow.collect { done ->
                        if (done) {
                            viewModel.submitApplication()
                        } else {
                            showSelfieRequired()
                        }
                    }
                }
                launch {
                    // Each emitted type triggers the next upload, so the view model sets the order
                    // and the fragment only relays.
                    viewModel.imageUploadFlow.collect { type ->
                        viewModel.uploadNextImage(type)
                    }
                }
                launch {
                    // Only onNegative acts, retrying the upload with the event's own type;
                    // onPositive closes the dialog without a call.
                    viewModel.usernameEventsFlow.collect { (title, msg, type) ->
                        DialogUtils.showConfirmDialog(
                            requireActivity(),
                            title,
                            msg,
                            false,
                            getString(R.string.proceed),
                            object : DialogUtils.DialogCallback {
                                override fun onPositive() {}

                                override fun onNegative() {
                                    viewModel.uploadNextImage(type)
                                }
                            },
                        )
                    }
                }
                launch {
                    // The event's title becomes the dialog body under a fixed heading, while msg
                    // and usernameLess are only passed on to submitEverify.
                    viewModel.selfieEvents.collect { (title, msg, usernameLess) ->
                        DialogUtils.showConfirmDialog(
                            requireActivity(),
                            "Failed to confirm enrollment",
                            title,
                            false,
                            getString(R.string.proceed),
                            object : DialogUtils.DialogCallback {
                                override fun onPositive() {}

                                override fun onNegative() {
                                    viewModel.submitEverify(msg, usernameLess)
                                }
                            },
                        )
                    }
                }
                launch {
                    viewModel.selfieEventsFlow.collect { (msg, vstatus, username) ->
                        var message = username
                        // If vstatus is true, username is shown verbatim. If false with a blank
                        // username, msg fills enrollment_succcess. Otherwise username and msg both
                        // fill enrollment_succcess_username.
                        if (!vstatus) {
                            message = if (username.isBlank()) {
                                getString(R.string.enrollment_succcess, msg)
                            } else {
                                getString(R.string.enrollment_succcess_username, username, msg)
                            }
                        }
                        ResultSuccessActivity.startWithMessage(
                            requireActivity(),
                            R.string.account_enrolled,
                            message,
                            R.string.submit,
                            false,
                        )
                        // Finishing the host removes the enrollment screens, so back does not
                        // return to them after success.
                        requireActivity().finish()
                    }
                }
            }
        }
    }

    private fun handleCameraResult(result: ActivityResult) {
        // Cancelled or data-less results are ignored, which leaves any earlier selfie in place.
        if (result.resultCode == RESULT_OK && result.data != null) {
            val data = result.data ?: return

            val path = data.getStringExtra("extra_file_path")
            // A missing extra defaults to 0, which fails the 300 check below.
            val requestCode = data.getIntExtra("extra_request_code", 0)

            // Only accept the selfie capture that this fragment requested
            if (requestCode == 300 && !path.isNullOrBlank()) {
                // The state collector then picks up the new URI and redraws the card.
                viewModel.updateSelfieImage(
                    CapturedImage(
                        documentType = "SELFIE",
                        fileName = "SELFIE.jpg",
                        imageUri = path,
                    ),
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Launched once per fragment instance rather than once per view; the STARTED gate keeps
        // collectors from running before the view exists.
        observeFlows()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = ScrollCardBinding.inflate(inflater, container, false)
        // Pads the scroll view's bottom by the system window inset so content is not hidden behind
        // the navigation bar.
        ViewInsets.applySystemWindowInsets(
            binding.nestedScrollView,
            bottom = true,
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner and shown only while RESUMED, so the menu is removed with
        // this fragment's view.
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.menu_privacy, menu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                // The HTML resource is flattened to plain text by toString; the positive button
                // opens the privacy policy bundled in assets.
                DialogUtils.showCustomDialog(
                    requireActivity(),
                    "",
                    Html.fromHtml(getString(R.string.ud_babynames0), Html.FROM_HTML_MODE_LEGACY).toString(),
                    true,
                    getString(R.string.lbl_ok),
                    getString(R.string.lbl_privacy),
                    object : DialogUtils.DialogCallback {
                        override fun onPositive() {

                            DialogUtils.createWebDialog(
                                requireActivity(),
                                "file:///android_asset/privacy_policy.html",
                            )
                        }

                        override fun onNegative() {}
                    },
                )
                // Returns true for every selected item, including ones this provider did not
                // inflate, so each selection is reported as handled.
                return true
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
        setupClickListeners()
    }

    private fun setupClickListeners() {
        binding.selfieContainer.setOnClickListener {
            launchCamera(it)
        }

        binding.continueButton.setOnClickListener {
            onContinueClicked(it)
        }
    }

    private fun launchCamera(view: View) {
        val intent = Intent(requireContext(), CameraXActivity::class.java).apply {
            putExtra("extra_filename", "SELFIE")
            // This value must match the 300 checked in handleCameraResult, or the capture is
            // dropped.
            putExtra("extra_request_code", 300)
            putExtra("extra_camera_position", 0)
            putExtra("extra_camera_guide", 0)
        }

        cameraLauncher.launch(intent)
    }

    private fun onContinueClicked(view: View) {
        // The result arrives asynchronously through selfieChecksFlow rather than as a return
        // value.
        viewModel.validateSelfieStep()
    }

    private fun showSelfieRequired() {
        DialogUtils.showMessage(context, "Please take a photo of yourself.")
        // Swaps the card border to the required-field drawable; the next state emission resets it.
        binding.selfieContainer.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.bg_regions_required)
    }
}
