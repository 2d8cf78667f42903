/*
 * Extension properties that give each view of a SettingsFormBinding a one-letter alias, b through
 * z and then A through K, so code written against those letters reaches the named views. Each
 * getter reads the binding's field on every access and stores nothing of its own.
 */
package com.dorvoria.mobilebanking.activity

import app.binding.SettingsFormBinding

/**
 * The balance-transfer screen reads its binding's views by the one-letter names of a shrunk build:
 * each letter is the view at the same place in the binding's field order.
 */
internal val SettingsFormBinding.b get() = appBar
/**
 * No alias is named a, so the run starts at b with appBar.
 */
internal val SettingsFormBinding.c get() = btnCancel
internal val SettingsFormBinding.d get() = btnConfirm
internal val SettingsFormBinding.e get() = cbRemember
internal val SettingsFormBinding.f get() = cbShowNotification
/**
 * For email the confirm field comes first: g is emailConfirmInput and h is emailInput.
 */
internal val SettingsFormBinding.g get() = emailConfirmInput
internal val SettingsFormBinding.h get() = emailInput
internal val SettingsFormBinding.i get() = imageConfirmBtn
internal val SettingsFormBinding.j get() = imageEmailBtn
/**
 * k through o follow the spelled-out names alphabetically, not by number: k is imageFive, m is
 * imageOne and o is imageTwo.
 */
internal val SettingsFormBinding.k get() = imageFive
internal val SettingsFormBinding.l get() = imageFour
internal val SettingsFormBinding.m get() = imageOne
internal val SettingsFormBinding.n get() = imageThree
internal val SettingsFormBinding.o get() = imageTwo
internal val SettingsFormBinding.p get() = passwordConfirmInput
internal val SettingsFormBinding.q get() = passwordInput
/**
 * Here r is phoneInput and s is phoneConfirmInput, the reverse of the confirm-first order that p
 * and q use for the password fields, so swapping them changes which field a screen reads.
 */
internal val SettingsFormBinding.r get() = phoneInput
internal val SettingsFormBinding.s get() = phoneConfirmInput
internal val SettingsFormBinding.t get() = rootLayout
internal val SettingsFormBinding.u get() = scrollView
internal val SettingsFormBinding.v get() = separateRadioGroup
internal val SettingsFormBinding.w get() = separateSpaceRadioButton
internal val SettingsFormBinding.x get() = separateSrcRadioButton
internal val SettingsFormBinding.y get() = textEmail
internal val SettingsFormBinding.z get() = textGuide
/**
 * After z (textGuide) the aliases continue with capitals, starting at A for textKey.
 */
internal val SettingsFormBinding.A get() = textKey
internal val SettingsFormBinding.B get() = textPassword
internal val SettingsFormBinding.C get() = textPhone
internal val SettingsFormBinding.D get() = textPwd
internal val SettingsFormBinding.E get() = textTitle
internal val SettingsFormBinding.F get() = textTitleConfirm
internal val SettingsFormBinding.G get() = textUser
internal val SettingsFormBinding.H get() = textUsername
internal val SettingsFormBinding.I get() = textVersion
internal val SettingsFormBinding.J get() = textView2
internal val SettingsFormBinding.K get() = toolbar
