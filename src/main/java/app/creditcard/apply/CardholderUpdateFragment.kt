/*
 * Collects a cardholder's address-detail choice and two captured images, keeps them in an
 * AddressViewModel shared with the parent fragment, and advances the flow only when all three are
 * present. A tap on secondCard or card records which side is pending and starts CameraXActivity
 * through the single result launcher. The returned file path goes into street or postalCode, is
 * loaded into the matching image view and hides that side's hint text. The spinner writes the
 * chosen text into addressDetails. On view creation, paths the view model already holds are loaded
 * again, and submit either shows an error dialog or calls setSelectedIndex(3).
 */
package app.creditcard.apply

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.address.ui.AddressViewModel
import app.binding.CardSpinnerBinding
import app.util2.DialogUtils
import com.bumptech.glide.Glide
import com.dorvoria.mobilebanking.R
import com.dorvoria.mobilebanking.activity.CameraXActivity
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner

class CardholderUpdateFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that span
     * throws from the !! operator.
     */
    private var _binding: CardSpinnerBinding? = null
    private val binding get() = _binding!!

    /**
     * Scoped to the parent fragment, so street, postalCode and addressDetails outlive this
     * fragment's view and are shared with the parent; requireParentFragment throws if this
     * fragment is not nested in another fragment.
     */
    private val viewModel: AddressViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    /**
     * One launcher serves both captures: 1 stores into street and secondIcon, any other value into
     * postalCode and icon. Kept in the saved state, as the result may reach a recreated fragment.
     */
    private var pendingImageSide: Int = 1

    /**
     * Only sent to CameraXActivity as an extra; the launcher itself routes results by
     * pendingImageSide, not by request code.
     */
    private val cameraRequestCode = 101

    /**
     * Registered as a field initializer so registration happens before the fragment is started,
     * which the Activity Result API requires.
     */
    private val cameraLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data!!
                try {
                    // A missing "extra_file_path" leaves the field null and the hint visible, so
                    // submit keeps refusing until a later capture succeeds.
                    if (pendingImageSide == 1) {
                        viewModel.street = data.getStringExtra("extra_file_path")
                        if (viewModel.street != null) {
                            Glide.with(requireActivity().baseContext)
                                .load(viewModel.street)
                                .into(binding.secondIcon)

                            binding.subtitle.visibility = View.GONE
                        }
                    } else {
                        viewModel.postalCode = data.getStringExtra("extra_file_path")
                        if (viewModel.postalCode != null) {
                            Glide.with(requireActivity().baseContext)
                                .load(viewModel.postalCode)
                                .into(binding.icon)

                            binding.title.visibility = View.GONE
                        }
                    }
                } catch (e: java.lang.Exception) {
                    Log.e("CCUpdateCardholder", e.localizedMessage, e)
                    DialogUtils.showMessage(context, "Unable to save image in device.")
                }
            }
        }

    /**
     * Created on the first failed submit and reused after that.
     */
    private val errorDialog: AlertDialog by lazy {
        AlertDialog.Builder(context)
            .setMessage("Please fill up all necessary fields")
            .setPositiveButton(R.string.cardfront_ok, null).create()
    }

    private fun onSpinnerItemSelected(
        spinner: MaterialBetterSpinner,
        parent: AdapterView<*>,
        view: View?,
        position: Int,
        id: Long
    ) {
        val selectedItemText = parent.getItemAtPosition(position).toString()
        // The false flag in setText asks the text field not to filter its dropdown for this text;
        // clearFocus drops focus from the field once an item is picked.
        spinner.apply {
            clearFocus()
            setText(
                selectedItemText,
                false
            )
        }
        // Stores the display text itself; submit treats an empty string as no choice.
        viewModel.addressDetails = selectedItemText
    }

    private fun onFrontCaptureClicked(view: View) {
        // Set before launching because the shared callback reads it only when the result comes
        // back.
        pendingImageSide = 1

        val intent = Intent(requireContext(), CameraXActivity::class.java).apply {
            // This side saves to imageFront.jpg, the back side to imageBack.jpg.
            putExtra("extra_filename", "imageFront.jpg")
            putExtra("extra_request_code", cameraRequestCode)
            putExtra("extra_camera_position", 1)
            putExtra("extra_camera_guide", -1)
        }

        cameraLauncher.launch(intent)
    }

    private fun onBackCaptureClicked(view: View) {
        // Any value other than 1 sends the result to postalCode and icon.
        pendingImageSide = 2

        val intent = Intent(requireContext(), CameraXActivity::class.java).apply {
            putExtra("extra_filename", "imageBack.jpg")
            putExtra("extra_request_code", cameraRequestCode)
            putExtra("extra_camera_position", 1)
            putExtra("extra_camera_guide", -1)
        }

        cameraLauncher.launch(intent)
    }

    private fun onSubmitClicked(view: View) {
        // All three must be set: for example, a chosen detail and a front image but no back image
        // (postalCode null) shows errorDialog.
        if (viewModel.addressDetails == "" ||
            viewModel.street == null ||
            viewModel.postalCode == null
        ) {
            errorDialog.show()
        } else {
            viewModel.setSelectedIndex(3)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the pending side after recreation; a fresh start defaults to 1.
        pendingImageSide = savedInstanceState?.getInt("pendingImageSide", 1) ?: 1
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved so that a camera result delivered to a recreated fragment still reaches the right
        // side.
        outState.putInt("pendingImageSide", pendingImageSide)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = CardSpinnerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view so it is not kept while the fragment instance lives on without a view.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        binding.root.requestLayout()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Local copy reads _binding once for the rest of the method.
        val binding = binding

        binding.spinner.apply {
            val adapter = ArrayAdapter(
                requireContext(),
                android.R.layout.simple_spinner_dropdown_item,
                resources.getStringArray(R.array.address_details)
            )

            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            setAdapter(adapter)
            // Uses the text field's item-click listener, which is where a pick is reported for
            // this dropdown.
            setOnItemClickListener { parent, view, position, id ->
                onSpinnerItemSelected(this, parent, view, position, id)
            }
        }

        // Shows images the view model already holds, for example after the view was destroyed and
        // rebuilt.
        if (viewModel.street != null) {
            Glide.with(requireActivity().baseContext)
                .load(viewModel.street)
                .into(binding.secondIcon)

            binding.subtitle.visibility = View.GONE
        }

        if (viewModel.postalCode != null) {
            Glide.with(requireActivity().baseContext)
                .load(viewModel.postalCode)
                .into(binding.icon)

            binding.title.visibility = View.GONE
        }

        // secondCard captures the front into street, card captures the back into postalCode.
        binding.secondCard.setOnClickListener(::onFrontCaptureClicked)
        binding.card.setOnClickListener(::onBackCaptureClicked)
        binding.button.setOnClickListener(::onSubmitClicked)
    }
}
