/*
 * Lists records for the id passed in the intent: initData attaches an empty adapter and asks the
 * view model for process info, whose LiveData drives a progress indicator and, on success, swaps
 * the returned list into the adapter. Each row shows one record's date, plate number, city, area,
 * act, points and amount.
 */
package com.obranix.oil.ui.location;

import android.arch.lifecycle.LiveData;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obranix.oil.R;
import com.obranix.oil.common.Resource;
import com.obranix.oil.databinding.ActivityProcessViolationBinding;
import com.obranix.oil.databinding.AdapterProcessViolationBinding;
import com.obranix.oil.net.response.GetProcessInfoResponse;
import com.obranix.oil.ui.BaseActivity;
import com.obranix.oil.ui.adapter.DataBoundViewHolder;
import com.obranix.oil.utils.ToastUtils;
import com.obranix.oil.view.MainViewModel;

import java.util.List;

/**
 * 办理违章
 */

public class ProcessViolationActivity extends BaseActivity {
	private ActivityProcessViolationBinding violationBinding;
	private MainViewModel viewModel;
	private MyAdapter adapter;

	@Override
	public void setContentLayout() {
		violationBinding = DataBindingUtil.setContentView(this, R.layout.activity_process_violation);
		// viewModel is created here because initData uses it, so this method has to run before
		// initData.
		viewModel = new MainViewModel();
	}

	@Override
	public void initView() {
		setSupportActionBar(violationBinding.toolbar);
		// getSupportActionBar is non-null here only because the toolbar was set as the action bar
		// on the line before.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
	}

	@Override
	public void initData() {
		// A missing id extra is passed on to the request as null.
		String processId = getIntent().getStringExtra("id");
		adapter = new MyAdapter();
		violationBinding.processRecycler.setAdapter(adapter);
		getProcess(processId);
	}

	private void getProcess(String processId) {
		LiveData<Resource<List<GetProcessInfoResponse>>> liveData = viewModel.getProcessInfo(processId);
		liveData.observe(this, resource -> {
			switch (resource.status) {
				case SUCCESS:
					// The progress indicator is visible only while LOADING; both SUCCESS and ERROR
					// hide it.
					violationBinding.progress.setVisibility(View.GONE);
					List<GetProcessInfoResponse> data = resource.data;
					// SUCCESS with null data leaves the list empty, since getItemCount treats null
					// as zero rows.
					adapter.upDate(data);
					break;
				case ERROR:
					violationBinding.progress.setVisibility(View.GONE);
					ToastUtils.errMake(this, resource.errorCode);
					break;
				case LOADING:
					violationBinding.progress.setVisibility(View.VISIBLE);
					break;
			}
		});
	}

	/**
	 * Holds the current list by reference and rebinds every row on each update.
	 */
	class MyAdapter extends RecyclerView.Adapter<DataBoundViewHolder<AdapterProcessViolationBinding>> {
		List<GetProcessInfoResponse> data;

		public void upDate(List<GetProcessInfoResponse> data) {
			this.data = data;
			notifyDataSetChanged();
		}

		@NonNull
		@Override
		public DataBoundViewHolder<AdapterProcessViolationBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
			AdapterProcessViolationBinding processBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_process_violation, parent, false);
			return new DataBoundViewHolder<>(processBinding);
		}

		@Override
		public void onBindViewHolder(@NonNull DataBoundViewHolder<AdapterProcessViolationBinding> holder, int position) {
			holder.binding.processTime.setText(data.get(position).date);
			holder.binding.processNum.setText(data.get(position).licensePlateNum);
			holder.binding.processCity.setText(data.get(position).wzcity);
			holder.binding.processLocation.setText(data.get(position).area);
			holder.binding.processInfo.setText(data.get(position).act);
			// Points and money get unit suffixes through %s: a fen of 3 shows as 3分 and a money of
			// 200 as 200元; a null value prints as null.
			holder.binding.processDeduction.setText(String.format("%s分", data.get(position).fen));
			holder.binding.processMoney.setText(String.format("%s元", data.get(position).money));
		}

		@Override
		public int getItemCount() {
			// Before any data arrives the list is null and the adapter reports zero rows.
			return data == null ? 0 : data.size();
		}
	}
}
