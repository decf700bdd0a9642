/*
 * Single-method callback that receives the LanguageModel picked by a click.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.callback;

import com.telrivik.screenmirroring.tvcast.castvideo.data.model.LanguageModel;

public interface IClickLanguage {
    public void onClick(LanguageModel languageModel);
}
