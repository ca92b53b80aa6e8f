/*
 * Runs the new-address form. The presenter is built from the user_id argument, and the create and
 * area views share one click listener. An area picked on another screen fills the area and detail
 * fields. When the repository returns the saved address, the host activity finishes; a null result
 * leaves the form open.
 */
package vc.thinker.creeper_srv.main.business.address.newaddress;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import vc.thinker.creeper_srv.R;
import vc.thinker.creeper_srv.base.BaseMvpFragment;
import vc.thinker.creeper_srv.model.entity.OrderItem;
import vc.thinker.creeper_srv.model.repository2.RepositoryFactory;
import vc.thinker.creeper_srv.model.repository2.UserRepository;
import vc.thinker.creeper_srv.ui.mvp.MvpPresenter;

public class NewAddressFragment extends BaseMvpFragment implements NewAddressView {
    Long userId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_address;
    }

    @Override
    public void onAddressSaved(OrderItem address) {
        if (address != null) {
            getActivity().finish();
        }
    }

    public NewAddressPresenter buildPresenter() {
        Bundle b = getArguments();
        if (b != null) {
            userId = b.getLong("user_id");
        }

        // Null when there were no arguments; -1 or 0 when the extra was missing.
        if (userId == null || userId <= 0) {
            showToast("user id invalid");

            // finish does not return from this method; the presenter is still built and returned.
            getActivity().finish();
        }

        UserRepository userRepository = RepositoryFactory.
                createAccountRepository(getActivity());


        NewAddressPresenter p = new NewAddressPresenter(userRepository);
        return p;
    }

    @Override
    public MvpPresenter createPresenter() {
        return buildPresenter();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reads the same "address" extra that AreaListAdapter.returnResult sets; the thumbnail
        // goes to the area field and the cover to the detail field.
        if (requestCode == 10002 && data != null) {
            OrderItem info = data.getParcelableExtra("address");
            if (info != null) {
                setTextView(R.id.tv_area, info.getThumbnail());
                setTextView(R.id.et_detail, info.getCover());
            }
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        NewAddressClickListener listener = new NewAddressClickListener(this);

        findView(R.id.tv_create).setOnClickListener(listener);
        findView(R.id.tv_area).setOnClickListener(listener);
    }
}
