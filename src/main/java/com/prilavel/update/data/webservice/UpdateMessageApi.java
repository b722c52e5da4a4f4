package com.prilavel.update.data.webservice;

import b10.f_2;
import b10.t_2;

import com.prilavel.update.data.model.UpdatePromptResponse;
import com.prilavel.update.data.model.WhatsNewResponse;

import app.schedule.m0_2;

public interface UpdateMessageApi {

    @f_2("/api/app-changelog/upcoming")
    Object callUpdatePrompt(qy.f_2<? super m0_2<UpdatePromptResponse>> cont);

    @f_2("/api/app-changelog/applied")
    Object callWhatsNew(@t_2("previousVersionCode") int versionCode,
                        qy.f_2<? super m0_2<WhatsNewResponse>> cont);
}
