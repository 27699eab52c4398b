/*
 * Base of every fragment. onCreateView inflates getContentViewId, binds ButterKnife and starts a
 * fresh viewDestroyed subject; onViewCreated then calls init; onDestroyView emits on viewDestroyed
 * before unbinding; onDestroy calls dealLeackCanary. Streams composed with bindLifeCycle end on
 * that emission. The rest are helpers: toasts, progress through the host activity, and starting
 * activities by class with optional extras.
 */
package com.leo.afbaselibrary.uis.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.leo.afbaselibrary.uis.activities.BaseActivity;
import com.leo.afbaselibrary.utils.ToastUtils;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.ObservableTransformer;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Base of every fragment. Its view (mRoot) is the layout getContentViewId(); once it is created
 * and the ButterKnife views are bound, init(savedInstanceState) runs. bindLifeCycle() ends a
 * stream when the view is destroyed. Progress dialogs go through the hosting BaseActivity.
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener {
    protected View mRoot;
    private Unbinder mUnbinder;
    /**
     * One subject per view life; it is replaced in onCreateView each time the view is created.
     */
    private BehaviorSubject<Boolean> viewDestroyed = BehaviorSubject.create();

    public abstract int getContentViewId();

    public abstract void init(Bundle savedInstanceState);

    public String getPageName() {
        return getClass().getSimpleName();
    }

    /**
     * Called when the fragment is destroyed, to watch it for leaks.
     */
    protected void dealLeackCanary() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A BehaviorSubject replays its last value to new subscribers, so reusing the old one
        // after the view is recreated would end every new stream as soon as it subscribes.
        viewDestroyed = BehaviorSubject.create();
        mRoot = inflater.inflate(getContentViewId(), container, false);
        // Binding happens before the view is returned, so the fields are set when init runs from
        // onViewCreated.
        mUnbinder = ButterKnife.bind(this, mRoot);
        return mRoot;
    }

    /** A view of this fragment's layout, typed as the caller needs it. */
    @SuppressWarnings("unchecked")
    protected <T extends View> T getView(int id) {
        // mRoot is null before onCreateView and is not cleared in onDestroyView, so calls outside
        // the view's life fail or search a stale view.
        return (T) mRoot.findViewById(id);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Emitting before unbinding stops bound streams while the bound views are still set.
        viewDestroyed.onNext(true);
        super.onDestroyView();
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dealLeackCanary();
    }

    /**
     * Ends the stream (onComplete, source disposed) when this fragment's view is destroyed.
     */
    public <T> ObservableTransformer<T, T> bindLifeCycle() {
        // The subject is captured when the stream is built, so the stream ends with the view alive
        // then, even if a newer view is created later.
        final BehaviorSubject<Boolean> until = viewDestroyed;
        return upstream -> upstream.takeUntil(until);
    }

    @Override
    public void onClick(View v) {
    }

    public void showToast(String msg) {
        // getContext is null once the fragment is detached, and no toast is shown.
        if (getContext() != null) {
            ToastUtils.showToast(getContext(), msg, Toast.LENGTH_SHORT);
        }
    }

    public void showProgressDialog(String msg) {
        FragmentActivity activity = getActivity();
        // Under a host that is not a BaseActivity, no dialog is shown.
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).showProgressDialog(msg);
        }
    }

    public void hideProgress() {
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).hideProgress();
        }
    }

    public void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(getContext(), cls);
        // A null bundle starts the activity with no extras.
        if (bundle != null) intent.putExtras(bundle);
        startActivity(intent);
    }

    public void startActivityForResult(Class<?> cls, int requestCode) {
        startActivityForResult(cls, requestCode, null);
    }

    public void startActivityForResult(Class<?> cls, int requestCode, Bundle bundle) {
        Intent intent = new Intent(getContext(), cls);
        if (bundle != null) intent.putExtras(bundle);
        startActivityForResult(intent, requestCode);
    }
}
