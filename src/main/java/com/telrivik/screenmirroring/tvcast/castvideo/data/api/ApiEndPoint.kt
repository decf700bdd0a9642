/*
 * Maps each endpoint to a path that url() appends to the GitHub API base.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.data.api

enum class ApiEndPoint(private val url: String) {
    GetRepoGit("search/repositories"),
    GetReHome("Home");

    fun url() = "https://api.github.com/$url"
}
