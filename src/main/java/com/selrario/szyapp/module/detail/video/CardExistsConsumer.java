/*
 * Called when the card-existence request succeeds: it copies the reply's "real_name" into the view
 * model's cardName, then sets cardExists to true.
 */
package com.selrario.szyapp.module.detail.video;

import com.google.gson.JsonObject;
import com.selrario.szyapp.util.JsonUtils;

import io.reactivex.functions.Consumer;

class CardExistsConsumer implements Consumer<JsonObject> {
    final VideoVm vm;

    CardExistsConsumer(VideoVm vm) {
        this.vm = vm;
    }

    @Override
    public void accept(JsonObject data) throws Exception {
        vm.cardName.setValue(JsonUtils.getStringByKey(data, "real_name"));
        vm.cardExists.setValue(true);
    }
}
