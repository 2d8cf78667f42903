package app.loan.photos

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import app.binding.FormBinding5
import app.loan.DropdownListDialogDetails
import app.util2.TextFormatter

class VeteranFormFragment : Fragment() {

    companion object {
        fun newInstance() = VeteranFormFragment()

    }

    private lateinit var binding: FormBinding5

    /**
     * Replaced by a new instance each time dropdown details arrive.
     */
    private lateinit var dropdownDialog: DROPDOWNLISTDIALOG

    /**
     * Binds the details that opened the dialog to the handler, so its fieldTag decides which field
     * the chosen suffix fills.
     */
    fun DropdownListDialogDetails.getSuffixSelectionFunction(): (String) -> Unit {
        return SuffixSelectionHandler(this, this@VeteranFormFragment)
    }

    /**
     * Scoped to the activity, so dropdown requests posted by the activity or sibling fragments
     * reach this observer.
     */
    private val viewModel: VeteranFormViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FormBinding5.inflate(inflater, container, false)
        binding.editField26.addTextChangedListener(PhoneTextWatcher(binding))


        viewModel.dropdownListDialogDetails.observe(
            viewLifecycleOwner,
            Observer {
                it?.let {
                    // Every non-null details value opens a new dialog on the activity's fragment
                    // manager; null values are ignored.
                    dropdownDialog = DROPDOWNLISTDIALOG.newInstance(it, it.getSuffixSelectionFunction())
                    dropdownDialog.show(
                        requireActivity().supportFragmentManager,
                        "TAG"
                    )
                }
            })


        return binding.root
    }

    // Prefixes the number with "(63)" and keeps a single hyphen at a length-dependent position.
    class PhoneTextWatcher(private val binding: FormBinding5) : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }


        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
            // Reads the field rather than s; each setText below runs this watcher again with the
            // new text, and the checks stop once the text already has its final form.
            val prev = binding.editField26.text.toString()
            val noDash = TextFormatter.removeHyphens(prev)
            // First character typed: "5" becomes "(63)5"; a leading "0" is discarded instead.
            if (noDash.length == 1) {
                val input = s.toString()

                if (input != "0") {
                    binding.editField26.setText("(63)" + s.toString())
                    binding.editField26.setSelection(binding.editField26.text.toString().length)

                } else {
                    binding.editField26.setText("")
                }
            } else {
                if (prev.contains("(63)")) {
                    if (noDash.length == 2) {
                        binding.editField26.setText("")
                    } else if (noDash.length in 3..9) {
                        // Back down to nine characters, the hyphen is dropped: "(63)9-1234"
                        // becomes "(63)91234".
                        if (noDash.length == 9 && prev.get(5) == '-') {
                            var ret = prev
                            ret = StringBuilder(ret).replace(5, 6, "").toString()
                            StringBuilder(ret).also {
                                binding.editField26.setText(it)
                                binding.editField26.setSelection(binding.editField26.text.length)
                            }
                        }
                    } else if (prev.length == 12) {
                        StringBuilder(prev).insert(5, "-").also {
                            binding.editField26.setText(it)
                            binding.editField26.setSelection(binding.editField26.text.length)
                        }
                    } else if (prev.length == 13) {
                        if ("" + prev.get(5) != "-") {
                            var str = prev.replace("-", "")
                            str = StringBuilder(str).insert(5, "-").toString()
                            StringBuilder(str).also {
                                binding.editField26.setText(it)
                                binding.editField26.setSelection(binding.editField26.text.length)
                            }
                        }
                    } else if (prev.length == 14) {
                        if ("" + prev.get(6) != "-") {
                            var str = prev.replace("-", "")
                            str = StringBuilder(str).insert(6, "-").toString()
                            StringBuilder(str).also {
                                binding.editField26.setText(it)
                                binding.editField26.setSelection(binding.editField26.text.length)
                            }
                        }
                    } else if (prev.length == 15) {
                        if ("" + prev.get(7) != "-") {
                            var str = prev.replace("-", "")
                            str = StringBuilder(str).insert(7, "-").toString()
                            StringBuilder(str).also {
                                binding.editField26.setText(it)
                                binding.editField26.setSelection(binding.editField26.text.length)
                            }
                        }
                    }
                } else if (prev.length > 0) {
                    binding.editField26.setText("")
                }


            }
        }


        override fun afterTextChanged(s: Editable?) {

        }


    }

    class SuffixSelectionHandler(
        private val details: DropdownListDialogDetails,
        private val fragment: VeteranFormFragment

    ) : (String) -> Unit {

        override fun invoke(p1: String) {

            applySuffix(p1)

        }

        private fun applySuffix(string: String){
            // "None" empties the suffix field; a fieldTag other than these two changes nothing.
            if (string == "None") {
                if (details.fieldTag == "spouse_suffix")
                    fragment.binding.editField10.setText("")
                if (details.fieldTag == "veteran_suffix")
                    fragment.binding.editField14.setText("")

            } else {
                if (details.fieldTag == "spouse_suffix")
                    fragment.binding.editField10.setText(string)
                if (details.fieldTag == "veteran_suffix")
                    fragment.binding.editField14.setText(string)

            }
        }

    }
}
