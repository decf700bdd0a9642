package com.telrivik.screenmirroring.tvcast.castvideo.data.model

/**
 * The answer of the repository search that ApiHelper.getRepoGit asks for. No caller reads a field
 * of it.
 */
class GitResponse
