package com.melroria.framework.billing.providers.texas.services.models;

/**
 * Common base for service-level results mapped from API responses.
 */
public abstract class BillingServiceResponse {
  // Subclasses will implement a `from` method that maps an API response to a client service response.
}
