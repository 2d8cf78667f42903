/*
 * Runs the document step of a loan application: borrower and spouse identification and KYC lists,
 * an applicant photo and a row of rem photos, filled from the camera or a PDF picker. Each user
 * action first stores a photo key, a pending list position and an owner (0 borrower, 1 spouse) in
 * the activity-scoped view model. It then starts the picker, or asks the view model for a capture
 * request that becomes a camera launch. Result handlers read the stored values back to route the
 * file, so they must be set before each launch. LiveData observers then refresh adapters, toggle
 * sections, show messages and move focus.
 */
package app.loan.form

import app.ui.base.BaseFragment
import app.form.LoanFormViewModel
import androidx.fragment.app.activityViewModels
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvoria.mobilebanking.R
import com.dorvoria.mobilebanking.activity.CameraXActivity
import com.dorvoria.mobilebanking.custom.DropdownDialog
import app.binding.RecyclerCardBinding
import app.details.AttachmentAdapter
import app.details.DocumentGroupAdapter
import app.details.IdFieldAdapter
import app.util2.DialogUtils
import app.choices.DropdownOptions
import image.ImageLoader
import java.io.File
import java.io.FileOutputStream

/**
 * Acts as the single callback target for the document group, ID field and attachment adapters,
 * telling borrower from spouse events by the adapterOwner value those callbacks carry.
 */
class LoanDocumentsFragment : BaseFragment(),
    DocumentGroupAdapter.DocumentGroupCallback,
    IdFieldAdapter.Listener,
    AttachmentAdapter.ItemClickListener {

    companion object {
        /**
         * Takes no arguments; the state the fragment needs is read from the activity-scoped view
         * model.
         */
        fun create(): LoanDocumentsFragment = LoanDocumentsFragment()
    }

    // The view model the documents step shares with the other steps of the application.
    val sharedViewModel by activityViewModels<LoanFormViewModel>()

    /**
     * Step changes go to the shared view model; used when getModelOptions emits a position.
     */
    private fun navigateToStep(step: Int) = sharedViewModel.setStep(step)

    /**
     * Set in onCreateView before any observer or listener reads it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: RecyclerCardBinding
    /**
     * All five adapters are created in showSubmitProgress; borrower and spouse lists get separate
     * instances so their callbacks report different adapterOwner values.
     */
    private lateinit var kycDocumentsAdapter: DocumentGroupAdapter
    private lateinit var identificationListAdapter: IdFieldAdapter
    private lateinit var spouseKycDocumentsAdapter: DocumentGroupAdapter
    private lateinit var spouseIdentificationListAdapter: IdFieldAdapter
    private lateinit var remPhotosAdapter: AttachmentAdapter

    /**
     * Registered as a property initializer because Activity Result API launchers must be
     * registered before the fragment reaches STARTED; registering later throws
     * IllegalStateException.
     */
    private val cameraLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        handleCameraResult(result)
    }

    /**
     * GetContent returns the picked document's Uri, or null when the user backs out.
     */
    private val pdfLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        handlePdfResult(uri)
    }

    /**
     * Ignores cancelled captures and results without data, then routes the returned path by the
     * stored photo key. The first argument of setCapturedPhoto equals the file type launchCapture
     * received for that key: applicant 0, ID front 1, ID back 2, KYC 3, rem 4.
     */
    private fun handleCameraResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            if (data != null) {
                // May be null if the camera activity sets no path; it is passed on unchanged.
                val filePath = data.getStringExtra("extra_file_path")
                // Any key other than these five leaves the view model unchanged.
                when (sharedViewModel.getLastImagePath()) {
                    "LOANS_SAVED_APPLICANT_PHOTO" -> {
                        // Applicant and rem photos pass no list position; owner is whatever
                        // pending step was last stored, since onApplicantPhotoClicked and
                        // onRemPhotoClicked do not set one.
                        sharedViewModel.setCapturedPhoto(0, owner = sharedViewModel.getPendingSignatureStep(), filePath = filePath)
                    }
                    "LOANS_SAVED_KYC_PHOTO" -> {
                        sharedViewModel.setCapturedPhoto(3, sharedViewModel.getPendingSelection(), sharedViewModel.getPendingSignatureStep(), filePath)
                    }
                    "LOANS_SAVED_REM_PHOTO" -> {
                        sharedViewModel.setCapturedPhoto(4, owner = sharedViewModel.getPendingSignatureStep(), filePath = filePath)
                    }
                    "LOANS_SAVED_ID_FRONT_PHOTO" -> {
                        sharedViewModel.setCapturedPhoto(1, sharedViewModel.getPendingSelection(), sharedViewModel.getPendingSignatureStep(), filePath)
                    }
                    "LOANS_SAVED_ID_BACK_PHOTO" -> {
                        sharedViewModel.setCapturedPhoto(2, sharedViewModel.getPendingSelection(), sharedViewModel.getPendingSignatureStep(), filePath)
                    }
                }
            }
        }
    }

    /**
     * Copies a picked PDF into app-private storage and records it on the slot chosen before the
     * picker opened. A null Uri shows the generic failure message.
     */
    private fun handlePdfResult(data: Uri?) {
        if (data != null) {
            val context = requireContext()
            val cursor = context.contentResolver.query(data, null, null, null, null)
            // A null cursor returns with no message shown.
            if (cursor != null) cursor.use {
                cursor.moveToFirst()
                val fileSize = cursor.getLong(cursor.getColumnIndex(OpenableColumns.SIZE))

                // The comparison is strict and in bytes: a 2,000,000-byte file is accepted, while
                // a 2,000,001-byte file gets the size-limit message and is not copied.
                val maxUploadSize = 2000000 // 2MB limit
                if (fileSize > maxUploadSize) {
                    DialogUtils.showMessage(requireActivity(), context.getString(R.string.file_size_limit_message))
                } else {
                    // The display name is both the temp-file prefix and the name stored with the
                    // document.
                    val fileName = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))

                    // Any failure while creating, copying or storing shows one generic message,
                    // whatever its cause.
                    try {
                    // createTempFile puts random digits between prefix and suffix, so repeated
                    // picks of one document get distinct files; "report.pdf" becomes something
                    // like report.pdf4821.pdf. A null prefix or one under three characters throws
                    // inside the try.
                    val pdfFile = File.createTempFile(
                        fileName,
                        ".pdf",
                        requireContext().filesDir
                    )
                    pdfFile.totalSpace

                        // use closes the output stream even when the copy fails; the input stream
                        // is closed by its own use block.
                        FileOutputStream(pdfFile).use { fos ->
                            context.contentResolver.openInputStream(data)?.use { inputStream -> inputStream.copyTo(fos) }
                        }

                        // Only the ID front, ID back and KYC keys record the PDF, with file types
                        // 1, 2 and 3 as in the camera path; for other keys the copied file is kept
                        // but not recorded.
                        when (sharedViewModel.getLastImagePath()) {
                            "LOANS_SAVED_ID_FRONT_PHOTO" -> {
                                // A null display name has already thrown in createTempFile, so
                                // fileName is non-null whenever this line runs.
                                sharedViewModel.setSelectedPdf(1, sharedViewModel.getPendingSelection(), sharedViewModel.getPendingSignatureStep(), fileName!!, pdfFile.absolutePath)
                            }
                            "LOANS_SAVED_ID_BACK_PHOTO" -> {
                                sharedViewModel.setSelectedPdf(2, sharedViewModel.getPendingSelection(), sharedViewModel.getPendingSignatureStep(), fileName!!, pdfFile.absolutePath)
                            }
                            "LOANS_SAVED_KYC_PHOTO" -> {
                                sharedViewModel.setSelectedPdf(3, sharedViewModel.getPendingSelection(), sharedViewModel.getPendingSignatureStep(), fileName!!, pdfFile.absolutePath)
                            }
                        }
                    } catch (e: Exception) {
                        DialogUtils.showMessage(requireActivity(), "Failed to get PDF file. Please try again.")
                    }
                }
            }
        } else {
            DialogUtils.showMessage(requireActivity(), "Failed to get PDF file. Please try again.")
        }
    }

    /**
     * Gives the six focus targets the tags that the getDealerOptions observer looks up; any focus
     * tag emitted must match one of these strings.
     */
    private fun tagUploadViews() {
        binding.applicantPhotoLayout.tag = "applicant_photo"
        binding.borrowerIdentificationList.tag = "borrower_identification"
        binding.borrowerDocumentLayout.tag = "borrower_document"
        binding.remPhotoLayout.tag = "rem_photo"
        binding.spouseIdentificationList.tag = "spouse_identification"
        binding.spouseDocumentLayout.tag = "spouse_document"
    }

    /**
     * Builds and attaches the adapters and wires the click handlers, so it needs binding inflated.
     * The IdFieldAdapter constructors read position.value!!, so position must already hold a value
     * when the view is created, or this throws NullPointerException.
     */
    private fun showSubmitProgress() {
        kycDocumentsAdapter = DocumentGroupAdapter(this, requireActivity(), 0)
        identificationListAdapter = IdFieldAdapter(this, requireActivity(), 0, sharedViewModel.position.value!!, false)
        remPhotosAdapter = AttachmentAdapter(requireContext(), this)

        binding.kycDocumentsList.adapter = kycDocumentsAdapter
        binding.kycDocumentsList.layoutManager = LinearLayoutManager(activity)
        binding.borrowerIdentificationList.adapter = identificationListAdapter
        binding.borrowerIdentificationList.layoutManager = LinearLayoutManager(activity)
        binding.remPhotosList.adapter = remPhotosAdapter
        // Rem photos scroll horizontally; every other list is vertical.
        binding.remPhotosList.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)

        // Spouse adapters take 1 where the borrower ones take 0, matching onAdd, which maps 0 to
        // borrower documents and 1 to spouse documents.
        spouseKycDocumentsAdapter = DocumentGroupAdapter(this, requireActivity(), 1)
        spouseIdentificationListAdapter = IdFieldAdapter(this, requireActivity(), 1, sharedViewModel.position.value!!, false)

        binding.spouseKycDocumentsList.layoutManager = LinearLayoutManager(activity)
        binding.spouseIdentificationList.layoutManager = LinearLayoutManager(activity)
        binding.spouseKycDocumentsList.adapter = spouseKycDocumentsAdapter
        binding.spouseIdentificationList.adapter = spouseIdentificationListAdapter

        // Handlers ignore their view argument; the spouse add button leads to onKycAddClicked and
        // the borrower add button to onIdentificationAddClicked.
        binding.applicantPhoto.setOnClickListener { view -> onApplicantPhotoClicked(view) }
        binding.addRemPhotoButton.setOnClickListener { view -> onRemPhotoClicked(view) }
        binding.addBorrowerDocumentButton.setOnClickListener { view -> onIdentificationAddClicked(view) }
        binding.addSpouseDocumentButton.setOnClickListener { view -> onKycAddClicked(view) }
        binding.captureButton.setOnClickListener { view -> onCaptureClicked(view) }

        tagUploadViews()
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so it stops with the view and is registered
     * again for each new view. LiveData delivers only once that lifecycle is STARTED, after
     * onCreateView returns, so adapters built by the later showSubmitProgress call exist before
     * any observer runs.
     */
    private fun observeViewModels() {
        // Each emission rebuilds all five lists, spouse lists included, from the main borrower
        // object.
        sharedViewModel.getLoanFormStatus().observe(viewLifecycleOwner, Observer { applicationItem ->
            val applicantModel = applicationItem.getMainBorrower()
            sharedViewModel.initDocumentSelections()
            kycDocumentsAdapter.setItems(applicantModel.getKycDocumentList())
            identificationListAdapter.setItems(applicantModel.getIdentificationList())
            remPhotosAdapter.setItems(applicantModel.getRemPhotoList().photos)

            spouseKycDocumentsAdapter.setItems(applicantModel.getSpouseKycDocumentList())
            spouseIdentificationListAdapter.setItems(applicantModel.getSpouseIdentificationList())

            // A blank path keeps whatever image the view already shows instead of clearing it.
            if (applicantModel.getApplicantPhotoPath().isNotBlank()) {
                ImageLoader.get(requireContext()).load(applicantModel.getApplicantPhotoPath()).into(binding.applicantPhoto)
            }
        })

        // Turns a capture request into a camera launch; when take() yields null nothing is
        // launched. Applicant photos use camera position 0 and all others 1, and the gallery is
        // enabled only for borrower KYC, spouse KYC and rem photos.
        sharedViewModel.getCaptureState().observe(viewLifecycleOwner, Observer { holder ->
            val fileName = holder.take()
            if (fileName != null) {
                val cameraIntent = Intent(requireContext(), CameraXActivity::class.java)
                cameraIntent.putExtra("extra_filename", fileName)
                
                when (sharedViewModel.getLastImagePath()) {
                    "LOANS_SAVED_ID_FRONT_PHOTO" -> {
                        cameraIntent.putExtra("extra_camera_position", 1)
                        cameraIntent.putExtra("extra_enable_gallery", false)
                        cameraIntent.putExtra("extra_camera_guide", 2)
                    }
                    "LOANS_SAVED_APPLICANT_PHOTO" -> {
                        cameraIntent.putExtra("extra_camera_position", 0)
                        cameraIntent.putExtra("extra_enable_gallery", false)
                        cameraIntent.putExtra("extra_camera_guide", 1)
                    }
                    "LOANS_SAVED_KYC_PHOTO" -> {
                        cameraIntent.putExtra("extra_camera_position", 1)
                        cameraIntent.putExtra("extra_enable_gallery", true)
                        cameraIntent.putExtra("extra_camera_guide", -1)
                    }
                    "LOANS_SAVED_REM_PHOTO" -> {
                        cameraIntent.putExtra("extra_camera_position", 1)
                        cameraIntent.putExtra("extra_enable_gallery", true)
                        cameraIntent.putExtra("extra_camera_guide", -1)
                    }
                    "LOANS_SAVED_ID_BACK_PHOTO" -> {
                        cameraIntent.putExtra("extra_camera_position", 1)
                        cameraIntent.putExtra("extra_enable_gallery", false)
                        cameraIntent.putExtra("extra_camera_guide", 2)
                    }
                    "SPOUSE_LOANS_SAVED_ID_FRONT_PHOTO" -> {
                        cameraIntent.putExtra("extra_camera_position", 1)
                        cameraIntent.putExtra("extra_enable_gallery", false)
                        cameraIntent.putExtra("extra_camera_guide", 2)
                    }
                    "SPOUSE_LOANS_SAVED_ID_BACK_PHOTO" -> {
                        cameraIntent.putExtra("extra_camera_position", 1)
                        cameraIntent.putExtra("extra_enable_gallery", false)
                        cameraIntent.putExtra("extra_camera_guide", 2)
                    }
                    "SPOUSE_LOANS_SAVED_KYC_PHOTO" -> {
                        cameraIntent.putExtra("extra_camera_position", 1)
                        cameraIntent.putExtra("extra_enable_gallery", true)
                        cameraIntent.putExtra("extra_camera_guide", -1)
                    }
                }
                // A key not matched above still launches the camera, carrying only the file name
                // extra.
                cameraLauncher.launch(cameraIntent)
            }
        })

        // Values 0 and 4 show the applicant photo and hide rem photos, with 4 also hiding the
        // borrower add button; 1 and 3 show the photo and add button, with rem photos only at 3.
        // Any other value changes nothing, so the views keep their previous visibility.
        sharedViewModel.position.observe(viewLifecycleOwner, Observer { hasDocumentUpload ->
            if (hasDocumentUpload == 0 || hasDocumentUpload == 4) {
                binding.applicantPhotoLayout.visibility = View.VISIBLE
                binding.addBorrowerDocumentButton.visibility = View.VISIBLE
                binding.remPhotoLayout.visibility = View.GONE

                // Because the button is set VISIBLE first, a change from 4 to 0 brings it back.
                if (hasDocumentUpload == 4) {
                    binding.addBorrowerDocumentButton.visibility = View.GONE
                }
            } else if (hasDocumentUpload == 1 || hasDocumentUpload == 3) {
                if (hasDocumentUpload == 1) {
                    binding.remPhotoLayout.visibility = View.GONE
                } else if (hasDocumentUpload == 3) {
                    binding.remPhotoLayout.visibility = View.VISIBLE
                }
                binding.applicantPhotoLayout.visibility = View.VISIBLE
                binding.addBorrowerDocumentButton.visibility = View.VISIBLE
            }
        })

        // Loads each emitted path without the blank check the form-status observer applies.
        sharedViewModel.getOwnerItemsState().observe(viewLifecycleOwner, Observer { applicantPhotoPath ->
            ImageLoader.get(requireContext()).load(applicantPhotoPath).into(binding.applicantPhoto)
        })

        // Redraws the whole borrower ID list; the emitted value itself is not read.
        sharedViewModel.getBorrowerDocumentsAdded().observe(viewLifecycleOwner, Observer {
                borrowerIdentificationItems -> identificationListAdapter.notifyDataSetChanged()
        })

        // Redraws the borrower KYC list and hides its title when the main borrower has none;
        // value!! requires the form status to be loaded before this emits.
        sharedViewModel.getErrorLive().observe(viewLifecycleOwner, Observer {
                people -> kycDocumentsAdapter.notifyDataSetChanged()

            if (sharedViewModel.getLoanFormStatus().value!!.getMainBorrower().getKycDocumentList().isEmpty()) {
                binding.kycDocumentsTitle.visibility = View.GONE
            } else {
                binding.kycDocumentsTitle.visibility = View.VISIBLE
            }
        })

        sharedViewModel.getRefreshState().observe(viewLifecycleOwner, Observer {
                cosignerPersonalInformationItems -> remPhotosAdapter.notifyDataSetChanged()
        })

        sharedViewModel.getSpouseDocumentsAdded().observe(viewLifecycleOwner, Observer {
                position -> spouseIdentificationListAdapter.notifyDataSetChanged()
        })

        // This and the other position observers call notifyItemRemoved, which expects the item
        // already gone from the adapter's backing list, so the view model must remove it before
        // emitting.
        sharedViewModel.getPhotoLive().observe(viewLifecycleOwner, Observer {
                position -> kycDocumentsAdapter.notifyItemRemoved(position)
        })

        sharedViewModel.getUploadState().observe(viewLifecycleOwner, Observer {
                position -> remPhotosAdapter.notifyItemRemoved(position)
        })

        sharedViewModel.getErrorState().observe(viewLifecycleOwner, Observer {
                borrowerIdentificationItems -> spouseIdentificationListAdapter.notifyDataSetChanged()
        })

        // Spouse counterpart of the getErrorLive observer, keyed on getSpouseKycDocumentList.
        sharedViewModel.getTotalState().observe(viewLifecycleOwner, Observer {
                people -> spouseKycDocumentsAdapter.notifyDataSetChanged()

            if (sharedViewModel.getLoanFormStatus().value!!.getMainBorrower().getSpouseKycDocumentList().isEmpty()) {
                binding.spouseKycDocumentsTitle.visibility = View.GONE
            } else {
                binding.spouseKycDocumentsTitle.visibility = View.VISIBLE
            }
        })

        sharedViewModel.getProgressState().observe(viewLifecycleOwner, Observer {
                cosignerPersonalInformationItems -> spouseIdentificationListAdapter.notifyItemRemoved(cosignerPersonalInformationItems)
        })

        sharedViewModel.getDueState().observe(viewLifecycleOwner, Observer {
                position -> spouseKycDocumentsAdapter.notifyItemRemoved(position)
        })

        // true hides the spouse document layout, spouse KYC list and spouse add button; false
        // shows all three; a null take() leaves them as they are.
        sharedViewModel.getPanState().observe(viewLifecycleOwner, Observer { applicantPhotoHolder ->
            val applicantPhotoPath = applicantPhotoHolder.take()
            if (applicantPhotoPath != null) {
                if (applicantPhotoPath) {
                    binding.spouseDocumentLayout.visibility = View.GONE
                    binding.spouseKycDocumentsList.visibility = View.GONE
                    binding.addSpouseDocumentButton.visibility = View.GONE
                } else {
                    binding.spouseDocumentLayout.visibility = View.VISIBLE
                    binding.spouseKycDocumentsList.visibility = View.VISIBLE
                    binding.addSpouseDocumentButton.visibility = View.VISIBLE
                }
            }
        })

        // Visibility is the inverse of the flag: true hides the vehicle documents section.
        sharedViewModel.getVehicleValidity().observe(viewLifecycleOwner, Observer { isVehicleActive: Boolean ->
            if (isVehicleActive) binding.vehicleDocumentsSection.visibility = View.GONE
            else binding.vehicleDocumentsSection.visibility = View.VISIBLE
        })

        // The emitted resource id goes straight back to validateDocuments; the fragment performs
        // no validation itself.
        sharedViewModel.getBankState().observe(viewLifecycleOwner, Observer { errorHolder ->
            val errorResId = errorHolder.take()
            if (errorResId != null) {
                sharedViewModel.validateDocuments(errorResId)
            }
        })

        sharedViewModel.getSignatureState().observe(viewLifecycleOwner, Observer { messageHolder ->
            val message = messageHolder.take()
            if (message != null) {
                DialogUtils.showMessage(requireActivity(), message)
            }
        })

        // Brings the tagged section into view by asking its parent to focus it. findViewWithTag
        // returns null when no view has the tag, and reading parent then throws, so tags must come
        // from tagUploadViews.
        sharedViewModel.getDealerOptions().observe(viewLifecycleOwner, Observer { focusTagHolder ->
            val focusTag = focusTagHolder.take()
            if (focusTag != null) {
                val focusedView = binding.root.findViewWithTag<View>(focusTag)
                focusedView.parent.requestChildFocus(focusedView, focusedView)
            }
        })

        sharedViewModel.getModelOptions().observe(viewLifecycleOwner, Observer { positionChangeHolder ->
            val position = positionChangeHolder.take()
            if (position != null) {
                navigateToStep(position)
            }
        })
    }

    /**
     * Deletes by position alone; dialog and button index are not used.
     */
    private fun onDeleteDocumentConfirmed(position: Int, dialog: DialogInterface, which: Int) {
        sharedViewModel.removeImage(position)
    }

    /**
     * Applicant and rem photos go through launchCapture with no position and owner 0.
     */
    private fun onApplicantPhotoClicked(view: View) {
        sharedViewModel.setPhotoKey("LOANS_SAVED_APPLICANT_PHOTO")
        launchCapture(0, null, 0)
    }

    private fun onRemPhotoClicked(view: View) {
        sharedViewModel.setPhotoKey("LOANS_SAVED_REM_PHOTO")
        launchCapture(4, null, 0)
    }

    /**
     * At position 3 the borrower add button offers list 46 through PrimaryIdTypeListener;
     * otherwise it offers list 22 through PrimaryKycTypeListener.
     */
    private fun onIdentificationAddClicked(view: View) {
        if (sharedViewModel.position.value!! == 3) {
            val documents = DropdownOptions.getListToDisplay(46)
            // Any employment type other than "S" and "Self-Employed" drops the last four entries:
            // a 10-entry list offers its first 6, while either self-employed spelling keeps all
            // 10. With fewer than four entries removeLast throws NoSuchElementException.
            if (sharedViewModel.getLoanFormStatus().value!!.getMainBorrower().getBorrowerFinancialInformation().getEmploymentType() != "S" && 
                sharedViewModel.getLoanFormStatus().value!!.getMainBorrower().getBorrowerFinancialInformation().getEmploymentType() != "Self-Employed") {
                documents.removeLast()
                documents.removeLast()
                documents.removeLast()
                documents.removeLast()
            }
            DropdownDialog(
                requireContext(),
                documents.toTypedArray(),
                "Select Document Type",
                false,
                android.R.style.Theme_Holo_Light_Dialog,
                PrimaryIdTypeListener()
            ).show()
        } else {
            val kycDocuments = DropdownOptions.getListToDisplay(22)
            DropdownDialog(
                requireContext(),
                kycDocuments.toTypedArray(),
                "Select Document Type",
                false,
                android.R.style.Theme_Holo_Light_Dialog,
                PrimaryKycTypeListener()
            ).show()
        }
    }

    /**
     * Spouse counterpart of onIdentificationAddClicked, except list 46 is offered in full whatever
     * the employment type.
     */
    private fun onKycAddClicked(view: View) {
        if (sharedViewModel.position.value!! == 3) {
            val documents = DropdownOptions.getListToDisplay(46)
            DropdownDialog(
                requireContext(),
                documents.toTypedArray(),
                "Select Document Type",
                false,
                android.R.style.Theme_Holo_Light_Dialog,
                SpouseIdTypeListener()
            ).show()
        } else {
            val kycDocuments = DropdownOptions.getListToDisplay(22)
            DropdownDialog(
                requireContext(),
                kycDocuments.toTypedArray(),
                "Select Document Type",
                false,
                android.R.style.Theme_Holo_Light_Dialog,
                SpouseKycTypeListener()
            ).show()
        }
    }

    private fun onDialogDismissed(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    /**
     * Only signals the view model; any camera launch arrives through the getCaptureState observer.
     */
    private fun onCaptureClicked(view: View) {
        sharedViewModel.startCapture()
    }

    /**
     * Launches nothing itself: the camera opens only when getCaptureState later yields a file
     * name, since that observer holds the only cameraLauncher.launch call.
     */
    private fun launchCapture(fileType: Int, position: Int?, owner: Int) {
        sharedViewModel.updatePhotoKey(fileType, position, owner)
    }

    /**
     * Owner 0 adds an empty borrower document, 1 a spouse one; other values are ignored.
     */
    override fun onAdd(adapterOwner: Int) {
        if (adapterOwner == 0) {
            sharedViewModel.addEmptyDocument(true)
        } else if (adapterOwner == 1) {
            sharedViewModel.addEmptyDocument(false)
        }
    }

    /**
     * Stores slot, KYC key and owner, then opens the picker filtered to application/pdf;
     * handlePdfResult reads these back. A null position does nothing.
     */
    override fun onItemEdit(position: Int?, adapterOwner: Int) {
        if (position != null) {
            sharedViewModel.setPendingSelection(position)
            sharedViewModel.setPhotoKey("LOANS_SAVED_KYC_PHOTO")
            sharedViewModel.setPendingSignatureStep(adapterOwner)
            pdfLauncher.launch("application/pdf")
        }
    }

    /**
     * Confirmation sits on the negative button and closing on the neutral one; being cancelable, a
     * back press or outside tap dismisses without deleting.
     */
    override fun onItemClick(view: View, position: Int, documentPosition: Int) {
        val dialog = AlertDialog.Builder(requireActivity())
        dialog.setTitle(getString(R.string.txt_confirm_delete))
        dialog.setMessage(getString(R.string.txt_delete_document))
        dialog.setCancelable(true)
        dialog.setNegativeButton(getString(R.string.delete_dialog_yes)) { dialog, which ->
            onDeleteDocumentConfirmed(position, dialog, which)
        }
        dialog.setNeutralButton(getString(R.string.txt_close)) { dialog, which ->
            onDialogDismissed(dialog, which)
        }
        dialog.create().show()
    }

    /**
     * The cast is unchecked for elements, so a list of another type gets through here and fails
     * only where an element is read.
     */
    override fun onItemsChanged(kycDocuments: List<*>?, position: Int?, adapterOwner: Int) {
        if (kycDocuments != null) {
            sharedViewModel.updateUploadDocuments(kycDocuments as List<app.document.DocumentGroup>, position, adapterOwner)
        }
    }

    /**
     * Order is inflate, register observers, then build adapters; observeViewModels explains why
     * the adapters are ready before the first delivery.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RecyclerCardBinding.inflate(inflater, container, false)
        observeViewModels()
        showSubmitProgress()
        return binding.root
    }

    /**
     * Requests a fresh layout pass of the whole page on every resume, including on return from the
     * camera or the picker.
     */
    override fun onResume() {
        super.onResume()
        binding.root.requestLayout()
    }

    /**
     * Front and back share this path: slot and owner are stored, then the side's key, and
     * launchCapture gets file type 1 for front or 2 for back. A null position does nothing.
     */
    override fun onSelect(position: Int?, isFront: Boolean, adapterOwner: Int) {
        if (position != null) {
            sharedViewModel.setPendingSelection(position)
            sharedViewModel.setPendingSignatureStep(adapterOwner)

            if (isFront) {
                sharedViewModel.setPhotoKey("LOANS_SAVED_ID_FRONT_PHOTO")
                launchCapture(1, position, adapterOwner)
            } else {
                sharedViewModel.setPhotoKey("LOANS_SAVED_ID_BACK_PHOTO")
                launchCapture(2, position, adapterOwner)
            }
        }
    }

    override fun onItemsUpdated(kycDocuments: List<app.document.DocumentGroup>?, position: Int?, adapterOwner: Int) {
        if (kycDocuments != null) {
            sharedViewModel.updateDocuments(kycDocuments, position, adapterOwner)
        }
    }

    /**
     * Stores the slot for a KYC camera capture with file type 3, which handleCameraResult records
     * at that slot.
     */
    override fun onItemDeleted(position: Int?, adapterOwner: Int) {
        if (position != null) {
            sharedViewModel.setPendingSelection(position)
            sharedViewModel.setPhotoKey("LOANS_SAVED_KYC_PHOTO")
            sharedViewModel.setPendingSignatureStep(adapterOwner)
            launchCapture(3, position, adapterOwner)
        }
    }

    /**
     * PDF counterpart of onSelect: the same stored slot, owner and side key, but it opens the
     * picker instead of the camera.
     */
    override fun onDeselect(position: Int?, isFront: Boolean, adapterOwner: Int) {
        if (position != null) {
            sharedViewModel.setPendingSelection(position)
            sharedViewModel.setPendingSignatureStep(adapterOwner)
            if (isFront) {
                sharedViewModel.setPhotoKey("LOANS_SAVED_ID_FRONT_PHOTO")
            } else {
                sharedViewModel.setPhotoKey("LOANS_SAVED_ID_BACK_PHOTO")
            }
            pdfLauncher.launch("application/pdf")
        }
    }

    /**
     * Maps the chosen display text back to its value using list 22, the one the dialog was built
     * from; false adds it to the spouse documents.
     */
    private inner class SpouseKycTypeListener : (String) -> Unit {
        override fun invoke(it: String) {
            val value = DropdownOptions.getValueFromDisplayed(it, 22)
            sharedViewModel.addDocument(value, false)
        }
    }

    /**
     * Uses list 46 to match its dialog and adds to the spouse documents.
     */
    private inner class SpouseIdTypeListener : (String) -> Unit {
        override fun invoke(it: String) {
            val value = DropdownOptions.getValueFromDisplayed(it, 46)
            sharedViewModel.addDocument(value, false)
        }
    }

    /**
     * Uses list 22 and adds to the borrower documents with true.
     */
    private inner class PrimaryKycTypeListener : (String) -> Unit {
        override fun invoke(it: String) {
            val value = DropdownOptions.getValueFromDisplayed(it, 22)
            sharedViewModel.addDocument(value, true)
        }
    }

    /**
     * Uses list 46 and adds to the borrower documents with true.
     */
    private inner class PrimaryIdTypeListener : (String) -> Unit {
        override fun invoke(it: String) {
            val value = DropdownOptions.getValueFromDisplayed(it, 46)
            sharedViewModel.addDocument(value, true)
        }
    }
}
