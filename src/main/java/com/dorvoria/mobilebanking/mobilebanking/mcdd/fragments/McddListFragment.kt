/*
 * Shows a list of items in a pull-to-refresh RecyclerView, with an empty-state text and an action
 * button that opens the create graph. onCreateView inflates the binding, wires the views and
 * launches four collectors on the view lifecycle; onViewCreated clears the shared selection and
 * requests a load. The list view model belongs to this fragment, while the detail view model is
 * shared with the activity. A tapped item is stored in the shared model before navigating to the
 * details screen, so that screen can read it.
 */
package com.dorvoria.mobilebanking.mobilebanking.mcdd.fragments

import adapters.McddAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvoria.mobilebanking.mobilebanking.R
import com.dorvoria.mobilebanking.mobilebanking.mcdd.activities.McddActivity
import app.binding.RecyclerScreenBinding2
import androidx.recyclerview.widget.DividerItemDecoration
import app.util2.DialogUtils
import app.security.ViewInsets
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.zenvofen.McddDetailsViewModel
import app.zenvofen.McddPendingViewModel

class McddListFragment : McddListFragmentBase() {
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: RecyclerScreenBinding2? = null
    /**
     * Created from the first non-null list and never cleared, so it outlives view recreation. Its
     * nullness also tells the message collector whether any list has arrived.
     */
    private var mcddAdapter: McddAdapter? = null

    private val listViewModel: McddDetailsViewModel by viewModels()
    /**
     * Scoped to the activity so the details destination sees the item set here.
     */
    private val detailViewModel: McddPendingViewModel by activityViewModels()

    /**
     * This throws if it is read before onCreateView sets the binding or after onDestroyView clears it.
     */
    private val requireBinding: RecyclerScreenBinding2
        get() = binding!!

    /**
     * Inset padding lets the last row scroll clear of the system bars, and inset margins keep the
     * button off them.
     */
    private fun setupViews() {
        requireBinding.recyclerView.also {
            ViewInsets.addSystemWindowInsetToPadding(
                view = it,
                applyBottom = true
            )
        }

        requireBinding.actionButton.also {
            ViewInsets.addSystemWindowInsetToMargin(
                view = it,
                applyRight = true,
                applyBottom = true
            )
        }

        // The spinner is not reset here; loadingFlow switches it off.
        requireBinding.refreshLayout.setOnRefreshListener {
            listViewModel.loadData()
        }

        requireBinding.recyclerView.also {
            it.layoutManager = LinearLayoutManager(requireActivity())
            it.addItemDecoration(
                DividerItemDecoration(
                    requireActivity(),
                    LinearLayoutManager.VERTICAL
                )
            )
        }

        requireBinding.actionButton.setOnClickListener {
            findNavController().navigate(R.id.create_mcdd_nav_graph)
        }
    }

    private fun startObserving() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection pauses when the view drops below STARTED and restarts on return, so
            // binding is only touched while the view is visible.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // Null emissions are ignored, and collectLatest cancels unfinished handling
                    // when a newer list arrives.
                    listViewModel.dataFlow.collectLatest { data ->
                        data?.let { list ->
                            var currentMcddAdapter = mcddAdapter
                            if (currentMcddAdapter != null) {
                                currentMcddAdapter.updateList(list)
                            } else {
                                // The list is copied into a mutable list. Clicks store the item in
                                // the shared model, then navigate.
                                currentMcddAdapter = McddAdapter(requireActivity(),
                                    list.toMutableList()
                                ) { item ->
                                    detailViewModel.setPendingDetails(item)
                                    findNavController().navigate(R.id.to_mcdd_details_fragment)
                                }
                                mcddAdapter = currentMcddAdapter
                            }

                            // A recreated view has a RecyclerView with no adapter, so the kept
                            // adapter is attached again.
                            if (requireBinding.recyclerView.adapter == null) {
                                requireBinding.recyclerView.adapter = currentMcddAdapter
                            }

                            if (list.isEmpty()) {
                                // itemCount is read after updateList. For example, an empty first
                                // list builds an adapter with 0 items, so the empty text shows the
                                // formatted title.
                                if (currentMcddAdapter.itemCount == 0) {
                                    requireBinding.recyclerView.visibility = View.GONE
                                    requireBinding.emptyView.visibility = View.VISIBLE
                                    requireBinding.emptyView.text = getString(
                                        R.string.empty_list_message,
                                        getString(R.string.mcdd_title)
                                    )
                                } else {
                                    requireBinding.recyclerView.visibility = View.VISIBLE
                                    requireBinding.emptyView.visibility = View.GONE
                                }
                            } else {
                                requireBinding.recyclerView.visibility = View.VISIBLE
                                requireBinding.emptyView.visibility = View.GONE
                            }
                        }
                    }
                }

                launch {
                    // Blank messages are skipped. Before any list, the message fills the empty
                    // view; afterwards it appears as a dialog.
                    listViewModel.messageFlow.collectLatest { message ->
                        if (message.isBlank()) return@collectLatest

                        if (mcddAdapter != null) {
                            DialogUtils.showMessage(requireActivity(), message)
                        } else {
                            requireBinding.recyclerView.visibility = View.GONE
                            requireBinding.emptyView.visibility = View.VISIBLE
                            requireBinding.emptyView.text = getString(
                                R.string.empty_list_message,
                                message
                            )
                        }
                    }
                }

                launch {
                    // Any error value triggers logout. The host must be McddActivity or the cast
                    // throws.
                    listViewModel.errorFlow.collectLatest {
                        (requireActivity() as McddActivity).showTimeoutDialogAndLogout()
                    }
                }

                launch {
                    listViewModel.loadingFlow.collectLatest { isLoading ->
                        requireBinding.refreshLayout.isRefreshing = isLoading
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = RecyclerScreenBinding2.inflate(inflater, container, false)
        setupViews()
        // The collectors are launched now but only collect once the view lifecycle reaches
        // STARTED.
        startObserving()
        return requireBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clears any item left from an earlier tap.
        detailViewModel.setPendingDetails(null)
        // Runs on every view creation, including returning from the back stack.
        listViewModel.loadData()

        requireBinding.recyclerView.scrollToPosition(0)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only the binding is released; the adapter is kept for the next view.
        binding = null
    }

    companion object {
    }
}
