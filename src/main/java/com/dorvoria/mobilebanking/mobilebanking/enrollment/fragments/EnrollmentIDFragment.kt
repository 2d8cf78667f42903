/*
 * Drives the ID step of enrollment. The user picks an ID type, photographs the front and back of
 * the ID and, for some types, a supporting page, then submits. Taps open a dropdown or launch
 * CameraXActivity through one shared launcher. Returned photo paths go to the activity-scoped
 * EnrollmentViewModel, and the screen is redrawn from its enrollmentState flow rather than from
 * the tap handlers. Submitting only asks the view model to validate; a true from submitErrorsFlow
 * navigates on, and a false marks what is missing.
 */
package com.dorvoria.mobilebanking.mobilebanking.enrollment.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.MenuProvider
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.dorvoria.mobilebanking.R
import com.dorvoria.mobilebanking.activity.CameraXActivity
import com.dorvoria.mobilebanking.custom.DropdownDialog
import com.dorvoria.mobilebanking.model.CapturedImage
import dagger.hilt.android.AndroidEntryPoint
import app.binding.PanelBinding2
import directions.EnrollmentIDFragmentDirections
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.Glide
import app.security.ViewInsets
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.util2.DialogUtils
import app.util2.KeyboardUtils
import app.enrollment.viewmodel.EnrollmentViewModel

@AndroidEntryPoint
class EnrollmentIDFragment : HiltEnrollmentIDFragmentBase() {
    /**
     * Non-null only between onCreateView and onDestroyView; every view access goes through
     * requireBinding, which throws outside that window.
     */
    private var binding: PanelBinding2? = null
    /**
     * Scoped to the host activity, so other fragments of that activity share the same enrollment
     * state.
     */
    private val viewModel: EnrollmentViewModel by activityViewModels()
    /**
     * Evaluated once on first use. A null arguments bundle gives true, but a bundle without the
     * key gives false, because Bundle.getBoolean defaults to false.
     */
    private val isForeign: Boolean by lazy { arguments?.getBoolean("isForeign") ?: true }
    /**
     * Registered as a property initializer because result launchers must be registered before the
     * fragment reaches STARTED. All three camera buttons share this launcher, so the result is
     * told apart by the request code echoed back in the result intent.
     */
    private val cameraLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.handleCaptureResult()
        }

    /**
     * Called from onCreate, but collection only runs while the fragment is at least STARTED and
     * restarts on each return to that state. collectLatest cancels an unfinished handler when a
     * newer value arrives.
     */
    private fun observeFlows() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.enrollmentState.collectLatest { enrollmentUpdated ->
                        requireBinding().input.setText(enrollmentUpdated.idModel.idType)
                        // A non-blank URI hides the placeholder section, shows the photo and uses
                        // the plain dotted border. A blank one shows the placeholder, uses the red
                        // dotted border and clears any image Glide left in the view.
                        if (enrollmentUpdated.idModel.idFront.imageUri.isNotBlank()) {
                            requireBinding().section2.isVisible = false
                            requireBinding().icon2.loadPhoto(enrollmentUpdated.idModel.idFront.imageUri)
                            requireBinding().panel2.background =
                                ContextCompat.getDrawable(requireActivity(), R.drawable.bg_enrollment_dotted);

                        } else {
                            requireBinding().section2.isVisible = true
                            requireBinding().panel2.background =
                                ContextCompat.getDrawable(requireActivity(), R.drawable.bg_enrollment_dotted_red);
                            Glide.with(requireActivity()).clear(requireBinding().icon2)
                        }
                        if (enrollmentUpdated.idModel.idBack.imageUri.isNotBlank()) {
                            requireBinding().section1.visibility = View.GONE
                            requireBinding().icon1.loadPhoto(enrollmentUpdated.idModel.idBack.imageUri)
                            requireBinding().panel1.background =
                                ContextCompat.getDrawable(requireActivity(), R.drawable.bg_enrollment_dotted);
                        } else {
                            requireBinding().section1.visibility = View.VISIBLE
                            requireBinding().panel1.background =
                                ContextCompat.getDrawable(requireActivity(), R.drawable.bg_enrollment_dotted_red);

                            Glide.with(requireActivity()).clear(requireBinding().icon1)
                        }


                        // The supporting panel is reset only while panel3 is shown. Its visibility
                        // is set by refreshIdFields at the end of this block, so this check sees
                        // the value left by the previous emission.
                        if (enrollmentUpdated.idModel.idSupp.imageUri.isNotBlank()) {
                            requireBinding().section3.visibility = View.GONE
                            requireBinding().icon3.loadPhoto(enrollmentUpdated.idModel.idSupp.imageUri)
                            requireBinding().panel3.background =
                                ContextCompat.getDrawable(requireActivity(), R.drawable.bg_enrollment_dotted);
                        } else if (requireBinding().panel3.isShown) {
                            requireBinding().section3.visibility = View.VISIBLE
                            requireBinding().panel3.background =
                                ContextCompat.getDrawable(requireActivity(), R.drawable.bg_enrollment_dotted_red);
                            Glide.with(requireActivity()).clear(requireBinding().icon3)
                        }
                        refreshIdFields(enrollmentUpdated.idModel.idType);
                    }
                }
                launch {
                    // True means the ID step passed and the user moves to the details screen;
                    // false re-runs the on-screen checks so the user sees what is missing.
                    viewModel.submitErrorsFlow.collectLatest { validation->
                        if(validation){
                            findNavController().navigate(EnrollmentIDFragmentDirections.actionEnrollmentIDFragmentToEnrollmentDetailsFragment())
                        }else{
                            runValidation()
                        }
                    }
                }
            }
        }

    }


    /**
     * Both disk and memory caches are bypassed, so a photo retaken to the same path is decoded
     * again instead of being served stale from Glide's caches.
     */
    private fun ImageView.loadPhoto(photoUri: String) {
        Glide.with(requireActivity())
            .load(photoUri)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .into(this)
    }

    private fun bindClickListeners() = with(requireBinding()) {
        input.setOnClickListener { view -> openIdTypePicker(view) }
        panel2.setOnClickListener { view -> openFrontCamera(view) }
        panel1.setOnClickListener { view -> openBackCamera(view) }
        panel3.setOnClickListener { view -> openSupportCamera(view) }
        button.setOnClickListener { view -> onSubmitClick(view) }
    }

    /**
     * Each failing check overwrites res, so only the last failure in this order is shown:
     * supporting page, back, front, ID type. For example, a blank ID type with no front photo
     * shows only "Please select an ID type." All failing panels still get the error background.
     */
    private fun runValidation() {
        var res: String = ""
        val binding = requireBinding()
        if (binding.section3.isShown) {
            binding.panel3.background = ContextCompat.getDrawable(requireActivity(), R.drawable.bg_error)
            res = "Please take a photo of your passport biopage with signature."
        }
        if (binding.section1.isShown) {
            // The back photo is not required when the typed ID type equals the passport string,
            // compared ignoring case.
            if (!binding.input.text.toString().equals(getString(R.string.passport), true)) {
                binding.panel1.background = ContextCompat.getDrawable(requireActivity(), R.drawable.bg_error)
                res = "Please take a photo of the back of your valid ID."
            }
        }
        if (binding.section2.isShown) {
            binding.panel2.background = ContextCompat.getDrawable(requireActivity(), R.drawable.bg_error)
            res = "Please take a photo of the front of your valid ID."
        }

        if (binding.input.text.toString().isBlank()) {
            binding.input.error = getString(R.string.select);
            res = "Please select an ID type."
        }
        // No dialog appears when every check passes.
        if (res.isNotBlank()) {
            DialogUtils.showMessage(
                requireActivity(), res
            )
        }
    }

    /**
     * Hides the keyboard first so the dialog is not covered. Foreign users get the id_foreign list
     * and others get id_local.
     */
    private fun openIdTypePicker(view: View) = with(requireBinding()) {
        KeyboardUtils.hideKeyboard(requireActivity())
        val arrayItems = if (isForeign) {
            resources.getStringArray(R.array.id_foreign)
        } else {
            resources.getStringArray(R.array.id_local)
        }
        DropdownDialog(
            requireActivity(),
            arrayItems,
            getString(R.string.id_type),
            !isForeign,
            android.R.style.Theme_Holo_Light_Dialog
        ) { selectedId ->
            input.setText(selectedId)
            input.error = null;
            viewModel.updateIdType(selectedId)
        }.show()
    }

    private fun openFrontCamera(view: View) {
        // The request code 100 must match the branch in handleCaptureResult that stores the front
        // image.
        val intent = Intent(requireActivity(), CameraXActivity::class.java).apply {
            putExtra("extra_filename", "ID_FRONT")
            putExtra("extra_request_code", 100)
            putExtra("extra_camera_position", 1)
            putExtra("extra_camera_guide", 2)
        }
        cameraLauncher.launch(intent)

    }

    private fun openBackCamera(view: View) {
        val intent = Intent(requireActivity(), CameraXActivity::class.java).apply {
            putExtra("extra_filename", "ID_BACK")
            // The request code 200 is matched in handleCaptureResult to store the back image.
            putExtra("extra_request_code", 200)
            putExtra("extra_camera_position", 1)
            putExtra("extra_camera_guide", 2)
        }
        cameraLauncher.launch(intent)
    }

    private fun openSupportCamera(view: View) {
        val intent = Intent(requireActivity(), CameraXActivity::class.java).apply {
            putExtra("extra_filename", "IDSupp")
            // The request code 400 is matched in handleCaptureResult to store the supporting
            // image.
            putExtra("extra_request_code", 400)
            putExtra("extra_camera_position", 1)
            putExtra("extra_camera_guide", 2)
        }
        cameraLauncher.launch(intent)

    }

    /**
     * Only triggers validation in the view model; navigation or error display happens when
     * submitErrorsFlow emits.
     */
    private fun onSubmitClick(view: View) {
        viewModel.validateIdStep()
    }

    /**
     * Declared on a nullable receiver. A cancelled capture, missing data, a blank path or an
     * unknown request code all change nothing. The request code is read from the returned intent,
     * and its default of 0 matches no branch.
     */
    private fun androidx.activity.result.ActivityResult?.handleCaptureResult() {
        if (this != null && resultCode == Activity.RESULT_OK && data != null) {
            val intent = data!!
            val filePath = intent.getStringExtra("extra_file_path")
            val requestCode = intent.getIntExtra("extra_request_code", 0)
            when {
                requestCode == 100 && !filePath.isNullOrBlank() -> {
                    viewModel.updateFrontImage(
                        CapturedImage("ID_FRONT", "ID_FRONT.jpg", filePath)
                    )
                }

                requestCode == 200 && !filePath.isNullOrBlank() -> {
                    viewModel.updateBackImage(
                        CapturedImage("ID_BACK", "ID_BACK.jpg", filePath)
                    )
                }

                requestCode == 400 && !filePath.isNullOrBlank() -> {
                    viewModel.updateSuppImage(
                        CapturedImage("IDSupp", "ID_SUPP.jpg", filePath)
                    )
                }
            }
        }
    }

    /**
     * The labels for panels 2 and 1 depend on the ID type, with any unmatched type falling back to
     * the generic "other ID" texts. The supporting panel and its label are shown only for
     * passport_cap and string_id, and that visibility is what runValidation and the
     * supporting-panel redraw read through isShown.
     */
    private fun refreshIdFields(selectedIdType: String) {
        if (selectedIdType == getString(R.string.drivers_license)) {
            requireBinding().label2.text = getString(R.string.add_front_id)
            requireBinding().label1.text = getString(R.string.add_back_id)
        } else if (selectedIdType == getString(R.string.passport_cap)) {
            requireBinding().label2.text = getString(R.string.add_front_passport)
            requireBinding().label1.text = getString(R.string.add_back_passport)
        } else if (selectedIdType == getString(R.string.string_id)) {
            requireBinding().label2.text = getString(R.string.add_front_back_id)
            requireBinding().label1.text = getString(R.string.add_front_back_id)
        } else {
            requireBinding().label2.text = getString(R.string.add_front_other_id)
            requireBinding().label1.text = getString(R.string.add_back_other_id)
        }
        if (selectedIdType == getString(R.string.passport_cap) || selectedIdType == getString(R.string.string_id)) {
            requireBinding().label3.visibility = View.VISIBLE
            requireBinding().panel3.visibility = View.VISIBLE
        } else {
            requireBinding().label3.visibility = View.GONE
            requireBinding().panel3.visibility = View.GONE
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Started here rather than in onViewCreated. repeatOnLifecycle delays the collection until
        // the fragment is STARTED, by which point the view and binding exist.
        observeFlows()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PanelBinding2.inflate(inflater, container, false)

        ViewInsets.addSystemWindowInsetToMargin(
            requireBinding().scrollView,
            applyBottom = true
        )
        // Returns the root of the binding just inflated, so the binding is set before any later
        // lifecycle callback uses it.
        return requireBinding().root
    }
    // The binding is only available once the view has been inflated.
    private fun requireBinding(): PanelBinding2 = binding!!

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here avoids holding the destroyed view hierarchy while the fragment
        // instance is retained.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner at RESUMED, so the menu is added on resume and removed when
        // the view is destroyed. Selecting any item opens the privacy-policy prompt.
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                DialogUtils.showCustomDialog(
                    requireActivity(),
                    "",
                    Html.fromHtml(
                        getString(R.string.str_enroll_privacy_policy),
                        Html.FROM_HTML_MODE_LEGACY
                    ).toString(),
                    true,
                    getString(R.string.yes),
                    getString(R.string.str_view),
                    object : DialogUtils.DialogCallback {
                        // The confirming button opens the bundled privacy policy page in a web
                        // dialog.
                        override fun onPositive() {
                            DialogUtils.createWebDialog(
                                requireActivity(),
                                "file:///android_asset/privacy_policy.html"
                            )
                        }

                        override fun onNegative() {

                        }
                    })
                // Returning true marks every menu item as handled here.
                return true
            }

            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.enrollment_save_menu, menu)
            }

        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
        // Listeners are bound after the view exists because bindClickListeners reads the binding.
        bindClickListeners()
    }
}
