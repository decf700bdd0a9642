/*
 * Declares the repository query that both ApiHelper and DataManager must provide.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.data.api

import com.telrivik.screenmirroring.tvcast.castvideo.data.model.GitResponse
import io.reactivex.Observable

interface IApiHelper {

    fun getRepoGit(): Observable<GitResponse>
}
