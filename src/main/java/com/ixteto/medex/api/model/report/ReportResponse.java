/*
 * The reply of report_fan/{userid}. The app only checks that the request succeeded, so nothing of
 * the body is read.
 */
package com.ixteto.medex.api.model.report;

public class ReportResponse {
}
