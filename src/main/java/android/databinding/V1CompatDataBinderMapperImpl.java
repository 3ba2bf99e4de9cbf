/*
 * Turns layout resource ids and view tags into binding objects for sixteen layouts, and turns tags
 * back into layout ids. getDataBinder switches on the layout id, reads the view's tag, requires it
 * to equal "layout/<layout name>_0", and only then builds the matching binding. getLayoutId runs
 * the other way, from tag string to layout id. convertBrIdToString reads a static name table that
 * is filled once when its holder class is first used. No other state is kept, so calls need no set
 * order.
 */
package android.databinding;

import android.util.SparseArray;
import android.view.View;

import com.normero.mvp.lib.databinding.BaseLayoutBinding;
import com.normero.mvp.lib.databinding.EmptyFooterLayoutBinding;
import com.normero.mvp.lib.databinding.ListFooterViewBinding;
import com.normero.pt.R;

/**
 * Overrides the lookups of the data binding library's DataBinderMapper, so the library can ask
 * this mapper for bindings of the layouts it lists.
 */
class V1CompatDataBinderMapperImpl extends DataBinderMapper {
    /**
     * Holds no fields, so every instance answers the same way.
     */
    public V1CompatDataBinderMapperImpl() {
    }

    /**
     * Picks the case by layoutId, then checks the view's tag against the one tag string that case
     * accepts. For example, layoutId R.layout.base_layout with a view tagged
     * "layout/list_footer_view_0" throws IllegalArgumentException with that tag in the message. A
     * null tag throws RuntimeException instead, and an unlisted layoutId returns null.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Every case ends in a return or a throw, so no case falls into the next one even though
        // there is no break.
        switch (layoutId) {
            case R.layout.base_layout:
                    // tag is declared here and reused by the later cases, because they share the
                    // switch block's scope; each case assigns it before reading it.
                    Object tag = view.getTag();
                    // The null test comes before the equals test so that a missing tag gets its
                    // own message rather than the generic invalid-tag one.
                    if (tag == null) {
                        throw new RuntimeException("view must have a tag");
                    } else if ("layout/base_layout_0".equals(tag)) {
                        // The component is passed to the binding unchanged, and may be whatever
                        // the caller supplied.
                        return new BaseLayoutBinding(component, view);
                    } else {
                        throw new IllegalArgumentException("The tag for base_layout is invalid. Received: " + tag);
                    }
            case R.layout.empty_footer_layout:
                    // The tag is read fresh from this view rather than reused from another case,
                    // since only one case runs per call.
                    tag = view.getTag();
                    if (tag == null) {
                        throw new RuntimeException("view must have a tag");
                    } else if ("layout/empty_footer_layout_0".equals(tag)) {
                        return new EmptyFooterLayoutBinding(component, view);
                    } else {
                        throw new IllegalArgumentException("The tag for empty_footer_layout is invalid. Received: " + tag);
                    }
            case R.layout.list_footer_view:
                    tag = view.getTag();
                    if (tag == null) {
                        throw new RuntimeException("view must have a tag");
                    } else if ("layout/list_footer_view_0".equals(tag)) {
                        return new ListFooterViewBinding(component, view);
                    } else {
                        throw new IllegalArgumentException("The tag for list_footer_view is invalid. Received: " + tag);
                    }
            // From here on each case builds a BindingImpl class from com.normero.pt.databinding
            // named in full, while the three cases above use the imported binding classes.
            case R.layout.lib_third_common_dialog_alert:
                    tag = view.getTag();
                    if (tag == null) {
                        throw new RuntimeException("view must have a tag");
                    } else if ("layout/lib_third_common_dialog_alert_0".equals(tag)) {
                        // The tag compare is an exact, case-sensitive String.equals, so the layout
                        // name inside the tag must match character for character.
                        return new com.normero.pt.databinding.LibThirdCommonDialogAlertBindingImpl(component, view);
                    } else {
                        throw new IllegalArgumentException("The tag for lib_third_common_dialog_alert is invalid. Received: " + tag);
                    }
            case R.layout.lib_third_pay_fragment:
                    tag = view.getTag();
                    if (tag == null) {
                        throw new RuntimeException("view must have a tag");
                    } else if ("layout/lib_third_pay_fragment_0".equals(tag)) {
                        return new com.normero.pt.databinding.LibThirdPayFragmentBindingImpl(component, view);
                    } else {
                        throw new IllegalArgumentException("The tag for lib_third_pay_fragment is invalid. Received: " + tag);
                    }
            // The tag string below uses the same spelling as the layout name, and getLayoutId maps
            // it back to this same id.
            case R.layout.lib_third_rechage_item:
                    tag = view.getTag();
                    if (tag == null) {
                        throw new RuntimeException("view must have a tag");
                    } else if ("layout/lib_third_rechage_item_0".equals(tag)) {
                        return new com.normero.pt.databinding.LibThirdRechageItemBindingImpl(component, view);
                    } else {
                        throw new IllegalArgumentException("The tag for lib_third_rechage_item is invalid. Received: " + tag);
                    }
            case R.layout.lib_third_recharge_fragment:
                    tag = view.getTag();
                    if (tag == null) {
                        throw new RuntimeException("view must have a tag");
                    } else if ("layout/lib_third_recharge_fragment_0".equals(tag)) {
                        return new com.normero.pt.databinding.LibThirdRechargeFragmentBindingImpl(component, view);
                    } else {
                        throw new IllegalArgumentException("The tag for lib_third_recharge_fragment is invalid. Received: " + tag);
                    }
            case R.layout.lib_third_top_bar:
                    tag = view.getTag();
                    if (tag == null) {
                        throw new RuntimeException("view must have a tag");
                    } else if ("layout/lib_third_top_bar_0".equals(tag)) {
                        return new com.normero.pt.databinding.LibThirdTopBarBindingImpl(component, view);
                    } else {
                        throw new IllegalArgumentException("The tag for lib_third_top_bar is invalid. Received: " + tag);
                    }
            case R.layout.lib_third_withdraw_account_fragment:
                    tag = view.getTag();
                    if (tag == null) {
                        throw new RuntimeException("view must have a tag");
                    } else if ("layout/lib_third_withdraw_account_fragment_0".equals(tag)) {
                        return new com.normero.pt.databinding.LibThirdWithdrawAccountFragmentBindingImpl(component, view);
                    } else {
                        throw new IllegalArgumentException("The tag for lib_third_withdraw_account_fragment is invalid. Received: " + tag);
                    }
            // Each withdraw-related layout below follows the same three-way check: null tag, exact
            // match, or mismatch.
            case R.layout.lib_third_withdraw_fragment:
                    tag = view.getTag();
                    if (tag == null) {
                        throw new RuntimeException("view must have a tag");
                    } else if ("layout/lib_third_withdraw_fragment_0".equals(tag)) {
                        return new com.normero.pt.databinding.LibThirdWithdrawFragmentBindingImpl(component, view);
                    } else {
                        throw new IllegalArgumentException("The tag for lib_third_withdraw_fragment is invalid. Received: " + tag);
                    }
            case R.layout.lib_third_withdraw_money_item:
                    tag = view.getTag();
                    if (tag == null) {
                        throw new RuntimeException("view must have a tag");
                    } else if ("layout/lib_third_withdraw_money_item_0".equals(tag)) {
                        return new com.normero.pt.databinding.LibThirdWithdrawMoneyItemBindingImpl(component, view);
                    } else {
                        throw new IllegalArgumentException("The tag for lib_third_withdraw_money_item is invalid. Received: " + tag);
                    }
            // Adding a layout means adding a case here and a matching string case in getLayoutId,
            // or a tag from that layout maps to 0.
            case R.layout.lib_third_withdraw_record_fragment:
                    tag = view.getTag();
                    if (tag == null) {
                        throw new RuntimeException("view must have a tag");
                    } else if ("layout/lib_third_withdraw_record_fragment_0".equals(tag)) {
                        return new com.normero.pt.databinding.LibThirdWithdrawRecordFragmentBindingImpl(component, view);
                    } else {
                        throw new IllegalArgumentException("The tag for lib_third_withdraw_record_fragment is invalid. Received: " + tag);
                    }
            case R.layout.lib_third_withdraw_record_item:
                    tag = view.getTag();
                    if (tag == null) {
                        throw new RuntimeException("view must have a tag");
                    } else if ("layout/lib_third_withdraw_record_item_0".equals(tag)) {
                        return new com.normero.pt.databinding.LibThirdWithdrawRecordItemBindingImpl(component, view);
                    } else {
                        throw new IllegalArgumentException("The tag for lib_third_withdraw_record_item is invalid. Received: " + tag);
                    }
            case R.layout.lib_third_withdraw_record_money_layout:
                    tag = view.getTag();
                    if (tag == null) {
                        throw new RuntimeException("view must have a tag");
                    } else if ("layout/lib_third_withdraw_record_money_layout_0".equals(tag)) {
                        return new com.normero.pt.databinding.LibThirdWithdrawRecordMoneyLayoutBindingImpl(component, view);
                    } else {
                        throw new IllegalArgumentException("The tag for lib_third_withdraw_record_money_layout is invalid. Received: " + tag);
                    }
            case R.layout.lib_third_withdraw_suc_fragment:
                    tag = view.getTag();
                    if (tag == null) {
                        throw new RuntimeException("view must have a tag");
                    } else if ("layout/lib_third_withdraw_suc_fragment_0".equals(tag)) {
                        return new com.normero.pt.databinding.LibThirdWithdrawSucFragmentBindingImpl(component, view);
                    } else {
                        throw new IllegalArgumentException("The tag for lib_third_withdraw_suc_fragment is invalid. Received: " + tag);
                    }
            // This is the last listed layout; any id beyond these drops out of the switch.
            case R.layout.lib_third_withdraw_wait_fragment:
                    tag = view.getTag();
                    if (tag == null) {
                        throw new RuntimeException("view must have a tag");
                    } else if ("layout/lib_third_withdraw_wait_fragment_0".equals(tag)) {
                        return new com.normero.pt.databinding.LibThirdWithdrawWaitFragmentBindingImpl(component, view);
                    } else {
                        throw new IllegalArgumentException("The tag for lib_third_withdraw_wait_fragment is invalid. Received: " + tag);
                    }
        }
        // Reached only when layoutId matched no case, so callers must expect null for layouts this
        // mapper does not know.
        return null;
    }

    /**
     * Returns null for every input, so a multi-view lookup through this mapper never yields a
     * binding.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    /**
     * Reverses the tag check in getDataBinder. "layout/base_layout_0" gives R.layout.base_layout,
     * while "layout/base_layout_1" or any other unknown string gives 0. Its sixteen tags are the
     * same ones getDataBinder accepts, so each tag that getDataBinder accepts maps back to the id
     * it was checked under.
     */
    public int getLayoutId(String tag) {
        // This guard is needed because a switch on a null String throws NullPointerException.
        if (tag == null) {
            return 0;
        }
        // The case order differs from getDataBinder, which is harmless because a string switch
        // matches by equality, not by position.
        switch (tag) {
            case "layout/lib_third_withdraw_money_item_0":
                return R.layout.lib_third_withdraw_money_item;
            case "layout/lib_third_withdraw_record_fragment_0":
                return R.layout.lib_third_withdraw_record_fragment;
            case "layout/lib_third_pay_fragment_0":
                return R.layout.lib_third_pay_fragment;
            case "layout/lib_third_withdraw_wait_fragment_0":
                return R.layout.lib_third_withdraw_wait_fragment;
            case "layout/lib_third_withdraw_fragment_0":
                return R.layout.lib_third_withdraw_fragment;
            case "layout/lib_third_withdraw_record_money_layout_0":
                return R.layout.lib_third_withdraw_record_money_layout;
            case "layout/list_footer_view_0":
                return R.layout.list_footer_view;
            case "layout/lib_third_common_dialog_alert_0":
                return R.layout.lib_third_common_dialog_alert;
            case "layout/base_layout_0":
                return R.layout.base_layout;
            case "layout/lib_third_withdraw_suc_fragment_0":
                return R.layout.lib_third_withdraw_suc_fragment;
            case "layout/lib_third_recharge_fragment_0":
                return R.layout.lib_third_recharge_fragment;
            case "layout/empty_footer_layout_0":
                return R.layout.empty_footer_layout;
            case "layout/lib_third_top_bar_0":
                return R.layout.lib_third_top_bar;
            case "layout/lib_third_rechage_item_0":
                return R.layout.lib_third_rechage_item;
            case "layout/lib_third_withdraw_record_item_0":
                return R.layout.lib_third_withdraw_record_item;
            case "layout/lib_third_withdraw_account_fragment_0":
                return R.layout.lib_third_withdraw_account_fragment;
        }
        // 0 is the "no layout" answer for a tag that is not null but is unknown.
        return 0;
    }

    /**
     * SparseArray.get returns null for a key with no entry, so only 0 yields a name ("_all"); for
     * example, 5 yields null.
     */
    public String convertBrIdToString(int localId) {
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * A nested holder class, so the table is built by the class initializer on the first
     * convertBrIdToString call rather than when the mapper loads.
     */
    private static class InnerBrLookup {
        /**
         * Static and shared by every mapper instance; it is written only in the static block below
         * and read afterward.
         */
        static final SparseArray<String> sKeys = new SparseArray<>();

        static {
            // Key 0 is the only entry, so it is the one id with a name.
            sKeys.put(0, "_all");
        }
    }
}
