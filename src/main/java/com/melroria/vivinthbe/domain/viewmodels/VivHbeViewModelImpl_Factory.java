/*
 * Creates VivHbeViewModelImpl for injection by combining five use cases: claim offer, available
 * dates, schedule appointment, appointment status and phone number. The constructor and create()
 * store one provider per use case, and nothing is resolved yet. get() resolves all five providers
 * and hands the results to newInstance, which calls the view model constructor with the arguments
 * in that same fixed order.
 */
package com.melroria.vivinthbe.domain.viewmodels;

import com.melroria.vivinthbe.domain.usecases.ClaimOfferUseCase;
import com.melroria.vivinthbe.domain.usecases.GetAppointmentStatusUseCase;
import com.melroria.vivinthbe.domain.usecases.GetAvailableDatesUseCase;
import com.melroria.vivinthbe.domain.usecases.GetPhoneNumberUseCase;
import com.melroria.vivinthbe.domain.usecases.ScheduleAppointmentUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VivHbeViewModelImpl_Factory implements Factory<VivHbeViewModelImpl> {
  /**
   * Source of the claim-offer use case; the other four provider fields follow the same pattern for
   * their use cases.
   */
  private final Provider<ClaimOfferUseCase> claimOfferUseCaseProvider;

  private final Provider<GetAvailableDatesUseCase> getAvailableDatesUseCaseProvider;

  private final Provider<ScheduleAppointmentUseCase> scheduleAppointmentUseCaseProvider;

  private final Provider<GetAppointmentStatusUseCase> getAppointmentStatusUseCaseProvider;

  private final Provider<GetPhoneNumberUseCase> getPhoneNumberUseCaseProvider;

  /**
   * Each provider is stored as given. None is resolved until get() runs, so building this factory
   * does not construct any use case.
   */
  public VivHbeViewModelImpl_Factory(Provider<ClaimOfferUseCase> claimOfferUseCaseProvider,
      Provider<GetAvailableDatesUseCase> getAvailableDatesUseCaseProvider,
      Provider<ScheduleAppointmentUseCase> scheduleAppointmentUseCaseProvider,
      Provider<GetAppointmentStatusUseCase> getAppointmentStatusUseCaseProvider,
      Provider<GetPhoneNumberUseCase> getPhoneNumberUseCaseProvider) {
    this.claimOfferUseCaseProvider = claimOfferUseCaseProvider;
    this.getAvailableDatesUseCaseProvider = getAvailableDatesUseCaseProvider;
    this.scheduleAppointmentUseCaseProvider = scheduleAppointmentUseCaseProvider;
    this.getAppointmentStatusUseCaseProvider = getAppointmentStatusUseCaseProvider;
    this.getPhoneNumberUseCaseProvider = getPhoneNumberUseCaseProvider;
  }

  @Override
  public VivHbeViewModelImpl get() {
    // Java evaluates the arguments left to right, so the use cases are created in field order:
    // claim offer first and phone number last.
    return newInstance(claimOfferUseCaseProvider.get(), getAvailableDatesUseCaseProvider.get(), scheduleAppointmentUseCaseProvider.get(), getAppointmentStatusUseCaseProvider.get(), getPhoneNumberUseCaseProvider.get());
  }

  /**
   * Static creation point equivalent to the constructor, taking the providers in the same order.
   */
  public static VivHbeViewModelImpl_Factory create(
      Provider<ClaimOfferUseCase> claimOfferUseCaseProvider,
      Provider<GetAvailableDatesUseCase> getAvailableDatesUseCaseProvider,
      Provider<ScheduleAppointmentUseCase> scheduleAppointmentUseCaseProvider,
      Provider<GetAppointmentStatusUseCase> getAppointmentStatusUseCaseProvider,
      Provider<GetPhoneNumberUseCase> getPhoneNumberUseCaseProvider) {
    return new VivHbeViewModelImpl_Factory(claimOfferUseCaseProvider, getAvailableDatesUseCaseProvider, scheduleAppointmentUseCaseProvider, getAppointmentStatusUseCaseProvider, getPhoneNumberUseCaseProvider);
  }

  /**
   * Builds the view model from use cases that are already constructed, without involving any
   * provider.
   */
  public static VivHbeViewModelImpl newInstance(ClaimOfferUseCase claimOfferUseCase,
      GetAvailableDatesUseCase getAvailableDatesUseCase,
      ScheduleAppointmentUseCase scheduleAppointmentUseCase,
      GetAppointmentStatusUseCase getAppointmentStatusUseCase,
      GetPhoneNumberUseCase getPhoneNumberUseCase) {
    return new VivHbeViewModelImpl(claimOfferUseCase, getAvailableDatesUseCase, scheduleAppointmentUseCase, getAppointmentStatusUseCase, getPhoneNumberUseCase);
  }
}
