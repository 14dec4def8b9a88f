// Stand-in for Android-PickerView's wheelview (com.contrarywind:wheelview), not served: an option's shown text.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
