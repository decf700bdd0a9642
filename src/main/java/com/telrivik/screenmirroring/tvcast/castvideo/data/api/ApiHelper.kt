/*
 * Builds the repository search request from the GetRepoGit endpoint. It adds query parameters
 * q=trending and sort=stars and asks for the reply as a GitResponse Observable.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.data.api

import com.telrivik.screenmirroring.tvcast.castvideo.data.model.GitResponse
import io.reactivex.Observable
import javax.inject.Inject

class ApiHelper @Inject constructor() : IApiHelper {
    override fun getRepoGit(): Observable<GitResponse> {
        return getRequest(ApiEndPoint.GetRepoGit)
            .addQueryParameter("q", "trending")
            .addQueryParameter("sort", "stars")
            .get(GitResponse::class.java)
    }
}
