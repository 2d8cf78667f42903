/*
 * Lets a loan applicant take a portrait photo and photos of the front and back of ID documents,
 * using a shared KycViewModel scoped to the activity. A tap or list selection writes
 * viewModel.signatureText, and for ID sides also selectedIndex. It then asks the view model for a
 * file name. The observer of photoFileNameLiveData builds the CameraXActivity intent, and
 * handleCameraResult maps the same signatureText back to a file type when saving the path.
 * signatureText and selectedIndex must stay set while the camera runs. File types match across the
 * calls: 0 is the applicant, 1 the ID front, 2 the ID back.
 */
package app.loan.photos

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.CardListBinding
import app.details.IdFieldAdapter
import image.ImageLoader
import app.kyc.ui.KycViewModel
import app.security.ViewInsets
import app.util2.DialogUtils
import com.dorvoria.mobilebanking.activity.CameraXActivity

internal class LoanPhotosFragment : Fragment(), IdFieldAdapter.Listener {
    private lateinit var binding: CardListBinding
    private val viewModel: KycViewModel by activityViewModels()
    private lateinit var idListAdapter: IdFieldAdapter
    /**
     * The launcher is registered in a property initializer, before the fragment is created,
     * because registerForActivityResult must not be called once the fragment has started.
     */
    private val photoLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::handleCameraResult)

    /**
     * A cancelled capture or a result with no Intent is ignored. The type passed to setPhotoPath
     * matches what requestPhoto used: a front photo for ID 3 saves as type 1 at index 3. If
     * signatureText matches none of the three values, nothing is saved.
     */
    private fun handleCameraResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) return
        val data = result.data ?: return
        val filePath = data.getStringExtra("extra_file_path")
        when (viewModel.signatureText) {
            "LOANS_SAVED_ID_FRONT_PHOTO" -> viewModel.setPhotoPath(
                1,
                viewModel.selectedIndex,
                filePath
            )

            "LOANS_SAVED_ID_BACK_PHOTO" -> viewModel.setPhotoPath(
                2,
                viewModel.selectedIndex,
                filePath
            )

            "LOANS_SAVED_APPLICANT_PHOTO" -> viewModel.setPhotoPath(
                0,
                null,
                filePath,
                Typeface.createFromAsset(activity?.assets, "fonts/Roboto-Regular.ttf")
            )
        }

    }

    /**
     * Tags let the idSaveLiveData observer find these views with findViewWithTag and scroll to
     * them.
     */
    private fun setViewTags() {
        binding.apply {
            statusText.tag = "applicant_photo"
            itemList.tag = "applicant_ids"
        }
    }

    /**
     * The adapter is created here, after observeViewModel has registered its observers. Those
     * observers only receive values once the view lifecycle starts, so idListAdapter is set before
     * any of them runs.
     */
    private fun setupViews() {
        setViewTags()
        ViewInsets.addSystemWindowInsetToPadding(binding.nestedScrollView, applyBottom = true)
        idListAdapter = IdFieldAdapter(this, requireContext(), 0, 2, false)
        binding.apply {
            itemList.adapter = idListAdapter
            itemList.layoutManager = LinearLayoutManager(activity)
            // Both handlers are method references, so they take the clicked View even though they
            // don't use it.
            imageView.setOnClickListener(::onApplicantPhotoClicked)
            actionButton.setOnClickListener(::onAddIdClicked)
        }

    }

    /**
     * signatureText is set before the request because the camera intent extras and the later save
     * both read it.
     */
    private fun onApplicantPhotoClicked(view: View) {
        viewModel.signatureText = "LOANS_SAVED_APPLICANT_PHOTO"
        requestPhoto(0, null)
    }

    private fun onAddIdClicked(view: View) {
        viewModel.validateIds(0)
    }

    /**
     * Every observer is tied to viewLifecycleOwner, so none of them runs after the view is
     * destroyed.
     */
    private fun observeViewModel() {
        with(viewModel) {
            applicationLiveData.observe(viewLifecycleOwner, Observer { application ->
                if (application.idList.isEmpty()) {
                    // An empty ID list is filled with defaults before the adapter is given the
                    // list.
                    createDefaultDocuments()
                }
                idListAdapter.setItems(application.idList)
                // A blank path leaves the image view as it is instead of loading an empty source.
                if (application.applicantPhotoPath.isBlank().not()) {
                    ImageLoader
                        .with(requireContext())
                        .load(application.applicantPhotoPath)
                        .into(binding.imageView)
                }
            })

            photoSavedLiveData.observe(viewLifecycleOwner, Observer {
                ImageLoader
                    .with(requireContext())
                    .load(it)
                    .into(binding.imageView)
            })

            // The camera opens only when take() returns a file name.
            photoFileNameLiveData.observe(viewLifecycleOwner, Observer { result ->
                result.take()?.let {
                    val intent = Intent(requireContext(), CameraXActivity::class.java)
                    intent.putExtra("extra_filename", it)
                    // Camera position, gallery access and overlay guide depend on which photo is taken
                    when (viewModel.signatureText) {
                        "LOANS_SAVED_ID_FRONT_PHOTO" -> {
                            intent.putExtra("extra_camera_position", 1)
                            intent.putExtra("extra_enable_gallery", true)
                            intent.putExtra("extra_camera_guide", 2)
                        }

                        "LOANS_SAVED_ID_BACK_PHOTO" -> {
                            intent.putExtra("extra_camera_position", 1)
                            intent.putExtra("extra_enable_gallery", true)
                            intent.putExtra("extra_camera_guide", 2)
                        }

                        "LOANS_SAVED_APPLICANT_PHOTO" -> {
                            intent.putExtra("extra_camera_position", 0)
                            intent.putExtra("extra_enable_gallery", false)
                            intent.putExtra("extra_camera_guide", 1)
                        }
                    }
                    photoLauncher.launch(intent)
                }
            })

            // The emitted value is treated as the adapter position of the removed item.
            getKycCountLiveData().observe(viewLifecycleOwner, Observer {
                idListAdapter.notifyItemRemoved(it)
            })

            loadingLiveData.observe(viewLifecycleOwner, Observer {
                idListAdapter.notifyDataSetChanged()
            })

            // A non-null card position triggers the same check as the add button, which always
            // passes 0.
            photoMessageLiveData.observe(viewLifecycleOwner, Observer { result ->
                result.take()?.let { cardPosition -> viewModel.validateIds(cardPosition) }
            })

            documentStepLiveData.observe(viewLifecycleOwner, Observer { result ->
                result.take()?.let { message ->
                    DialogUtils.showMessage(requireActivity(), message)
                }
            })

            idSaveLiveData.observe(viewLifecycleOwner, Observer { tag ->
                tag.take()?.let {
                    // The tag is one of those set in setViewTags or on the adapter's views. Asking
                    // the parent to focus on the view scrolls it into sight.
                    val view = binding.root.findViewWithTag<View>(it)
                    val parent = view.parent
                    parent.requestChildFocus(view, view)
                }
            })

            // Position 0 moves the flow to its next step. Any other position is passed to
            // setStepValue instead.
            photoPathSavedLiveData.observe(viewLifecycleOwner, Observer { step ->
                step.take()?.let { position ->
                    if (position == 0) nextStep()
                    else setStepValue(position)
                }
            })

        }
    }

    /**
     * The view model answers through photoFileNameLiveData, not through a return value.
     */
    private fun requestPhoto(fileType: Int, position: Int?) {
        viewModel.buildPhotoPath(fileType, position)
    }

    override fun onAdd(owner: Int) {
        TODO("Not yet implemented")
    }

    /**
     * A null list is ignored. Otherwise the list is cast to DocumentGroup and passed to the view
     * model together with the position.
     */
    override fun onItemsChanged(kycDocuments: List<*>?, position: Int?, owner: Int) {
        kycDocuments?.let { viewModel.setKycIdList(kycDocuments as List<app.document.DocumentGroup>, position) }
    }

    /**
     * A null position does nothing. selectedIndex is stored first because handleCameraResult reads
     * it after the camera returns.
     */
    override fun onSelect(position: Int?, isFront: Boolean, owner: Int) {
        position?.let {
            viewModel.selectedIndex = position
            if (isFront) {
                viewModel.signatureText = "LOANS_SAVED_ID_FRONT_PHOTO"
                requestPhoto(1, position)
            } else {
                viewModel.signatureText = "LOANS_SAVED_ID_BACK_PHOTO"
                requestPhoto(2, position)
            }

        }
    }

    override fun onDeselect(position: Int?, isFront: Boolean, owner: Int) {
        TODO("Not yet implemented")
    }

    /**
     * Portrait is requested again after every configuration change.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Keep the screen locked to portrait
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    companion object {
        fun newInstance(): LoanPhotosFragment {
            return LoanPhotosFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is inflated before the observers and views are set up, because both use it.
        binding = CardListBinding.inflate(inflater, container, false)
        observeViewModel()
        setupViews()
        return binding.root
    }
}
