/*
 * Extends the STU3 Appointment resource with scheduling and workflow fields, such as reminder
 * duration, department, arrival details, check-in and completion flags, tasks, actual times,
 * checklist state and modifier, that HAPI FHIR encodes as extensions under the URLs in their
 * annotations. It also declares Include constants and custom search-parameter names for
 * Appointment queries, and an IDType enum whose toString gives labels for three kinds of
 * identifier. Fields are held as given: setters replace, getters return the stored object or list,
 * and has-methods exist for four fields only, each reporting false for null as well as for an
 * empty value. arrivalLocation is a choice element read through two typed getters that each reject
 * the other type.
 */
package com.selvanor.fhir.resources;

import ca.uhn.fhir.model.api.Include;
import ca.uhn.fhir.model.api.annotation.Child;
import ca.uhn.fhir.model.api.annotation.Description;
import ca.uhn.fhir.model.api.annotation.Extension;
import ca.uhn.fhir.model.api.annotation.ResourceDef;
import ca.uhn.fhir.model.api.annotation.SearchParamDefinition;

import java.util.List;

import org.hl7.fhir.dstu3.model.BooleanType;
import org.hl7.fhir.dstu3.model.CodeableConcept;
import org.hl7.fhir.dstu3.model.DateTimeType;
import org.hl7.fhir.dstu3.model.IntegerType;
import org.hl7.fhir.dstu3.model.Reference;
import org.hl7.fhir.dstu3.model.StringType;
import org.hl7.fhir.dstu3.model.Type;
import org.hl7.fhir.exceptions.FHIRException;

/**
 * 
 * Purpose: Extension of value reference created by ARIA
 *
 */

@ResourceDef(profile = "http://selvanor.com/fhir/resources/Appointment")
public class Appointment extends org.hl7.fhir.dstu3.model.Appointment {

	/**
	 * Stored as given; nothing in this class checks the count, so a null or negative value passes
	 * through to encoding.
	 */
	@Child(name = "reminderDuration", type = { IntegerType.class }, order = 3)
	@Description(shortDefinition = "Reminder Duration in Minutes")
	@Extension(url = "http://selvanor.com/fhir/StructureDefinition/appointment-reminderDuration", definedLocally = true, isModifier = false)
	private IntegerType reminderDuration;

	/**
	 * min = 1 declares at least one department in the model HAPI builds from these annotations,
	 * but this class leaves the field null until setDepartment runs or a parser fills it; the
	 * Department target means the field holds a Reference, not the resource itself.
	 */
	@Child(name = "department", type = {
			Department.class }, order = 4, min = 1)
	@Description(shortDefinition = "Department associated with Appointment")
	@Extension(url = "http://selvanor.com/fhir/StructureDefinition/appointment-department", definedLocally = true, isModifier = false)
	private Reference department;

	@Child(name = "arrivalDateTime", type = { DateTimeType.class }, order = 5)
	@Description(shortDefinition = "Arrival Date Time of Patient for Appointment")
	@Extension(url = "http://selvanor.com/fhir/StructureDefinition/appointment-arrivalDateTime", definedLocally = true, isModifier = false)
	private DateTimeType arrivalDateTime;

	/**
	 * A choice of a Location target or a StringType, so the field is typed as the common Type and
	 * holds either a Reference or a StringType; the two typed getters below read it as one form or
	 * the other.
	 */
	@Child(name = "arrivalLocation", type = { Location.class, StringType.class }, order = 6)
	@Description(shortDefinition = "Arrival Location of Patient for Appointment")
	@Extension(url = "http://selvanor.com/fhir/StructureDefinition/appointment-arrivalLocation", definedLocally = true, isModifier = false)
	private Type arrivalLocation;

	@Child(name = "checkedIn", type = { BooleanType.class }, order = 7)
	@Description(shortDefinition = "Check In status of Patient for Appointment")
	@Extension(url = "http://selvanor.com/fhir/StructureDefinition/appointment-checkedIn", definedLocally = true, isModifier = false)
	private BooleanType checkedIn;

	/**
	 * Zero or more References to Task resources; the list stays null until set or parsed, so check
	 * for null before iterating.
	 */
	@Child(name = "tasks", type = { Task.class }, order = 8)
	@Description(shortDefinition = "Tasks associated with Appointment")
	@Extension(url = "http://selvanor.com/fhir/StructureDefinition/appointment-tasks", definedLocally = true, isModifier = false)
	private List<Reference> tasks;
	
	@Child(name = "actualStartDate", type = { DateTimeType.class }, order = 9)
	@Description(shortDefinition = "Actual Start Date for Appointment")
	@Extension(url = "http://selvanor.com/fhir/StructureDefinition/appointment-actualStartDate", definedLocally = true, isModifier = false)
	private DateTimeType actualStartDate;
	
	@Child(name = "actualEndDate", type = { DateTimeType.class }, order = 10)
	@Description(shortDefinition = "Actual End Date for Appointment")
	@Extension(url = "http://selvanor.com/fhir/StructureDefinition/appointment-actualEndDate", definedLocally = true, isModifier = false)
	private DateTimeType actualEndDate;
	
	/**
	 * References an ActivityDefinition; INCLUDE_DEFINITION below names the matching _include so a
	 * search can return that target with its appointments.
	 */
	@Child(name = "definition", type = { ActivityDefinition.class }, order = 11)
	@Description(shortDefinition = "formal definition of Appointment")
	@Extension(url = "http://selvanor.com/fhir/StructureDefinition/appointment-definition", definedLocally = true, isModifier = false)
	private Reference definition;
	
	@Child(name = "isWorkFlowActive", type = { BooleanType.class }, order = 12)
	@Description(shortDefinition = "Work Flow Active status of Appointment")
	@Extension(url = "http://selvanor.com/fhir/StructureDefinition/appointment-isWorkFlowActive", definedLocally = true, isModifier = false)
	private BooleanType isWorkFlowActive;
	
	@Child(name = "isManuallyComplete", type = { BooleanType.class }, order = 13)
	@Description(shortDefinition = "Set 1 to mark status of Appointment as Manually Completed")
	@Extension(url = "http://selvanor.com/fhir/StructureDefinition/appointment-isManuallyComplete", definedLocally = true, isModifier = false)
	private BooleanType isManuallyComplete;
	
	/**
	 * A single CodeableConcept for checklist status; hasCheckList is a separate flag and nothing
	 * here keeps the two in step, so either can be set without the other.
	 */
	@Child(name = "checkListItemsDetails", type = { CodeableConcept.class }, order = 14)
	@Description(shortDefinition = "status of check list items like 'Completed','Not Applicable'.")
	@Extension(url = "http://selvanor.com/fhir/StructureDefinition/appointment-checkListItemsDetails", definedLocally = true, isModifier = false)
	private CodeableConcept checkListItemsDetails;
	
	@Child(name = "statusInAria", type = { CodeableConcept.class }, order = 15)
	@Description(shortDefinition = "Status in ARIA")
	@Extension(url = "http://selvanor.com/fhir/StructureDefinition/appointment-statusInAria", definedLocally = true, isModifier = false)
	private CodeableConcept statusInAria;
	
	@Child(name = "hasCheckList", type = { BooleanType.class }, order = 16)
	@Description(shortDefinition = "True if appointment has check list items otherwise false")
	@Extension(url = "http://selvanor.com/fhir/StructureDefinition/appointment-hasCheckList", definedLocally = true, isModifier = false)
	private BooleanType hasCheckList;
	
	@Child(name = "readOnly", type = { BooleanType.class }, order = 17)
	@Description(shortDefinition = "True if appointment is Read only otherwise false")
	@Extension(url = "http://selvanor.com/fhir/StructureDefinition/appointment-readOnly", definedLocally = true, isModifier = false)
	private BooleanType readOnly;

	@Child(name = "visitInstructions", type = { StringType.class }, order = 18)
	@Description(shortDefinition = "Visit instructions of a MO appointment")
	@Extension(url = "http://selvanor.com/fhir/StructureDefinition/appointment-visitInstructions", definedLocally = true, isModifier = false)
	private StringType visitInstructions;

	/**
	 * Each list entry is one CodeableConcept indicator; the list is null until set or parsed.
	 */
	@Child(name = "newPatientIndicator", type = { CodeableConcept.class }, order = 19)
	@Description(shortDefinition = "New patient indicator of a MO appointment")
	@Extension(url = "http://selvanor.com/fhir/StructureDefinition/appointment-newPatientIndicator", definedLocally = true, isModifier = false)
	private List<CodeableConcept> newPatientIndicator;
	
	/**
	 * Holds a Reference to a Practitioner, not the Practitioner itself.
	 */
	@Child(name = "modifiedBy", type = {
			Practitioner.class }, order = 20)
	@Description(shortDefinition = "Modifier of Appointment")
	@Extension(url = "http://selvanor.com/fhir/StructureDefinition/appointment-modifiedBy", definedLocally = true, isModifier = false)
	private Reference modifiedBy;

	/**
	 * Each Include uses the Resource:parameter form of _include and is locked, so the shared
	 * static instance cannot be changed by code that receives it.
	 */
	public static final Include INCLUDE_TASK = new Include("Appointment:task").toLocked();
	
	public static final Include INCLUDE_ERROR_RECORD = new Include("Appointment:error-record").toLocked();
	
	/**
	 * Each SP_ constant pairs with an annotation that registers the name with HAPI, with an empty
	 * path so no FHIRPath expression ties it to an element.
	 */
	@SearchParamDefinition(name = "date_range", path = "", description = "Date range for appointments.")
	public static final String SP_DATE_RANGE = "date_range";
	public static final Include INCLUDE_DEFINITION = new Include("Appointment:definition").toLocked();
	
	
	
	@SearchParamDefinition(name = "patient_id1", path = "", description = "Patient Id1.")
	public static final String SP_PATIENT_ID1 = "patient_id1";
	
	@SearchParamDefinition(name = "patient_id2", path = "", description = "Patient Id2.")
	public static final String SP_PATIENT_ID2 = "patient_id2";

	@SearchParamDefinition(name = "patient_given_name", path = "", description = "Patient Given Name.")
	public static final String SP_PATIENT_GIVEN_NAME = "patient_given_name";

	@SearchParamDefinition(name = "patient_family_name", path = "", description = "Patient Family Name.")
	public static final String SP_PATIENT_FAMILTY_NAME = "patient_family_name";

	@SearchParamDefinition(name = "reminder_date_range", path = "", description = "Date range search for Reminder appointments.")
	public static final String SP_REMINDER_DATE_RANGE = "reminder_date_range";

	@SearchParamDefinition(name = "uid", path = "", description = "UID of Appointment.")
	public static final String SP_UID = "uid";
	
	/**
	 * _lastUpdated is the standard FHIR search parameter for last-modified time; declaring it here
	 * gives it a constant beside the custom names.
	 */
	@SearchParamDefinition(name = "_lastUpdated", path = "", description = "Last updated time of Appointment.")
	public static final String SP_LAST_UPDATED = "_lastUpdated";
	
	/**
	 * toString differs from name() for two constants: RadOncId gives "RadOnc-Id" and MedOncId
	 * gives "MedOnc-Id", while UID gives "UID"; valueOf still expects the constant names, so
	 * turning a label such as "RadOnc-Id" back into a constant needs its own mapping.
	 */
	public enum IDType {
		UID, MedOncId, RadOncId;
		
		@Override
		public String toString () {
			switch (this) {
			case UID: return "UID";
			case RadOncId: return "RadOnc-Id";
			case MedOncId: return "MedOnc-Id";
			// None of the three constants reaches this branch; it yields "?" only for a constant
			// that has no case.
			default : return "?";
			}
		}
	}

	/**
	 * @return the tasks
	 */
	public List<Reference> getTasks() {
		// Returns the stored list itself, not a copy, so adding to it changes this appointment;
		// null when never set.
		return tasks;
	}

	/**
	 * @param tasks the tasks to set
	 */
	public Appointment setTasks(List<Reference> tasks) {
		// Unlike the other setters, returns this, so appointment.setTasks(list) yields the same
		// appointment for chained calls.
		this.tasks = tasks;
		return this;
	}

	/**
	 * Get ArrivalLocation
	 * 
	 * @return the arrivalLocation
	 */
	public Type getArrivalLocation() {
		return arrivalLocation;
	}

	/**
	 * 
	 * @param arrivalLocation
	 */
	public void setArrivalLocation(Type arrivalLocation) {
		this.arrivalLocation = arrivalLocation;
	}

	/**
	 * @return the Arrival location if it is Reference type
	 * @throws FHIRException If the Type for this element value is
	 *                       not a <code>Reference</code>
	 */
	public Reference getArrivalLocationReferenceType() throws FHIRException {
		// instanceof is false for any value that is not a Reference, and the method then throws a
		// FHIRException naming the actual class; for example a StringType location gives a message
		// ending in "org.hl7.fhir.dstu3.model.StringType was encountered".
		if (!(this.arrivalLocation instanceof Reference))
			throw new FHIRException("Type mismatch: the type Reference was expected, but "
					+ this.arrivalLocation.getClass().getName() + " was encountered");
		return (Reference) this.arrivalLocation;
	}

	/**
	 * @return the Arrival location if it is String type
	 * @throws FHIRException If the Type for this element value is
	 *                       not a <code>String</code>
	 */
	public StringType getArrivalLocationStringType() throws FHIRException {
		// Mirror of the Reference getter: a Reference value makes this throw, so test the type
		// first or call the getter that matches.
		if (!(this.arrivalLocation instanceof StringType))
			throw new FHIRException("Type mismatch: the type StringType was expected, but "
					+ this.arrivalLocation.getClass().getName() + " was encountered");
		return (StringType) this.arrivalLocation;
	}

	/**
	 * @return {@code true} if there is a value in the child is-manually-complete of
	 *         the Appointment.
	 */
	public boolean hasIsManuallyComplete() {
		// Reports presence, not the flag's value: false for null or a BooleanType with no value,
		// so an explicit false still makes this return true.
		return this.isManuallyComplete != null && !this.isManuallyComplete.isEmpty();
	}

	/**
	 * @return {@code true} if there is a value in the child check-list-items of the
	 *         Appointment.
	 */
	public boolean hascheckListItemsDetails() {
		// Same presence test for the checklist details; hasCheckList is not consulted.
		return this.checkListItemsDetails != null && !this.checkListItemsDetails.isEmpty();
	}
	
	/**
	 * @return {@code true} if there is a value in the child actual-start-date of the
	 *         Appointment.
	 */
	public boolean hasActualStartDate() {
		// Presence only; a DateTimeType with no value counts as absent.
		return this.actualStartDate != null && !this.actualStartDate.isEmpty();
	}
	
	/**
	 * @return {@code true} if there is a value in the child actual-end-date of the
	 *         Appointment.
	 */
	public boolean hasActualEndDate() {
		// Start and end are tested independently, so either can be present without the other.
		return this.actualEndDate != null && !this.actualEndDate.isEmpty();
	}

	/**
	 * @return the reminderDuration
	 */
	public IntegerType getReminderDuration() {
		return reminderDuration;
	}

	/**
	 * @param reminderDuration the reminderDuration to set
	 */
	public void setReminderDuration(IntegerType reminderDuration) {
		this.reminderDuration = reminderDuration;
	}

	/**
	 * @return the department
	 */
	public Reference getDepartment() {
		return department;
	}

	/**
	 * @param department the department to set
	 */
	public void setDepartment(Reference department) {
		this.department = department;
	}

	/**
	 * @return the arrivalDateTime
	 */
	public DateTimeType getArrivalDateTime() {
		return arrivalDateTime;
	}

	/**
	 * @param arrivalDateTime the arrivalDateTime to set
	 */
	public void setArrivalDateTime(DateTimeType arrivalDateTime) {
		this.arrivalDateTime = arrivalDateTime;
	}

	/**
	 * @return the checkedIn
	 */
	public BooleanType getCheckedIn() {
		return checkedIn;
	}

	/**
	 * @param checkedIn the checkedIn to set
	 */
	public void setCheckedIn(BooleanType checkedIn) {
		this.checkedIn = checkedIn;
	}

	public DateTimeType getActualStartDate() {
		return actualStartDate;
	}

	public void setActualStartDate(DateTimeType actualStartDate) {
		this.actualStartDate = actualStartDate;
	}

	public DateTimeType getActualEndDate() {
		return actualEndDate;
	}

	public void setActualEndDate(DateTimeType actualEndDate) {
		this.actualEndDate = actualEndDate;
	}

	public Reference getDefinition() {
		return definition;
	}

	public void setDefinition(Reference definition) {
		this.definition = definition;
	}

	public BooleanType getIsWorkFlowActive() {
		return isWorkFlowActive;
	}

	public void setIsWorkFlowActive(BooleanType isWorkFlowActive) {
		this.isWorkFlowActive = isWorkFlowActive;
	}

	public BooleanType getIsManuallyComplete() {
		return isManuallyComplete;
	}

	public void setIsManuallyComplete(BooleanType isManuallyComplete) {
		this.isManuallyComplete = isManuallyComplete;
	}

	public CodeableConcept getCheckListItemsDetails() {
		return checkListItemsDetails;
	}

	public void setCheckListItemsDetails(CodeableConcept checkListItemsDetails) {
		this.checkListItemsDetails = checkListItemsDetails;
	}

	public CodeableConcept getStatusInAria() {
		return statusInAria;
	}

	public void setStatusInAria(CodeableConcept statusInAria) {
		this.statusInAria = statusInAria;
	}

	public BooleanType getHasCheckList() {
		return hasCheckList;
	}

	public void setHasCheckList(BooleanType hasCheckList) {
		this.hasCheckList = hasCheckList;
	}

	public BooleanType getReadOnly() {
		return readOnly;
	}

	public void setReadOnly(BooleanType readOnly) {
		this.readOnly = readOnly;
	}

	public StringType getVisitInstructions() {
		return visitInstructions;
	}

	public void setVisitInstructions(StringType visitInstructions) {
		this.visitInstructions = visitInstructions;
	}

	/**
	 * Returns the live list or null; there is no lazy creation, so entries are added through a
	 * list passed to setNewPatientIndicator.
	 */
	public List<CodeableConcept> getNewPatientIndicator() {
		return newPatientIndicator;
	}

	public void setNewPatientIndicator(List<CodeableConcept> newPatientIndicator) {
		this.newPatientIndicator = newPatientIndicator;
	}

	public Reference getModifiedBy() {
		return modifiedBy;
	}

	public void setModifiedBy(Reference modifiedBy) {
		this.modifiedBy = modifiedBy;
	}
	
}
