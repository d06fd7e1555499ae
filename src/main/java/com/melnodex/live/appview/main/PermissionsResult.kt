package com.melnodex.live.appview.main

import android.app.Activity

/**
 * The mall tab's permission outcome holder, made for its host activity.
 */
class PermissionsResult(val activity: Activity?)
