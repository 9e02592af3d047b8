/*
 * Carries the BaseActivity requesting autopay signup; Lombok generates the constructor, getter,
 * equality and toString.
 */
package com.melroria.framework.common.events;

import com.melroria.framework.common.ui.base.BaseActivity;

import lombok.EqualsAndHashCode;
import lombok.Value;
import lombok.experimental.NonFinal;

@Value
@NonFinal
@EqualsAndHashCode(callSuper = true)
public class OnRequestAutopaySignup extends Event {
	BaseActivity baseActivity;
}
